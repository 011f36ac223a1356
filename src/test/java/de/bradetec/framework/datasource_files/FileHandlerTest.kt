/*
 * Exercises the file repository with only the file module in Koin and a plain Application, so none
 * of the app's own start-up runs. One test follows a photo through its life: a file and its shared
 * content URI are created, a small PNG is written into the file, it is copied as JPEG next to
 * itself, and then it is deleted. The other test copies a file that never existed and expects an
 * Error. Each repository call returns a flow, and last() waits for its final result.
 */
package de.bradetec.framework.datasource_files

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import de.bradetec.entities.AppResult
import de.bradetec.interactor.repositories.FileRepository
import java.io.File
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileHandlerTest {

    private lateinit var files: FileRepository

    @Before
    fun setUp() {
        // Started for each test and stopped in tearDown, because a second startKoin while one is
        // running throws.
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(Koin.fileModule) }
        files = GlobalContext.get().get()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPhotoIsCreatedSharedAndCopiedAsJpeg() = runBlocking {
        val (photo, shared) = (files.createImageFile("camera.png").last() as AppResult.Success).value
        // The shared form is the file provider's content URI: the pictures path followed by the
        // requested name.
        assertEquals("content://de.bradetec.fileprovider/pictures/camera.png", shared)
        // A 3 by 2 image, so the copy's width can be checked below.
        photo.outputStream().use { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val copy = (files.copyImageToFile(Uri.fromFile(photo).toString(), "diary.jpg").last() as AppResult.Success).value
        val jpeg = File(Uri.parse(copy).path!!)
        // The copy is placed beside the photo under the requested name.
        assertEquals(File(photo.parentFile, "diary.jpg"), jpeg)
        // A JPEG begins with the SOI marker FF D8; the copy keeps the photo's size.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.readBytes().take(2))
        // A width of 3 shows the re-encoding kept the image's dimensions.
        assertEquals(3, BitmapFactory.decodeFile(jpeg.path).width)
        assertTrue(files.deleteImageFile(photo).last() is AppResult.Success)
    }

    @Test
    fun copyingAMissingPhotoGivesAnError() = runBlocking {
        // gone.png is never written, so the copy has no source.
        val missing = Uri.fromFile(File(RuntimeEnvironment.getApplication().filesDir, "gone.png")).toString()
        assertTrue(files.copyImageToFile(missing, "diary.jpg").last() is AppResult.Error)
    }
}
