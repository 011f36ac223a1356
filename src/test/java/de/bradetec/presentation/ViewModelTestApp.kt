package de.bradetec.presentation

import android.os.Looper.getMainLooper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.google.firebase.FirebaseApp
import de.bradetec.entities.AppResult
import de.bradetec.entities.pregnancy_planer.UserData
import de.bradetec.framework.datasource_middleware.MiddlewareStub
import de.bradetec.framework.datasource_middleware.appModules
import de.bradetec.interactor.repositories.UserDataRepository
import de.bradetec.interactor.usecases.UserHashUseCase
import de.bradetec.presentation.pregnancy_planer.stateprovider.LoadingStateProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The app as its view models see it: the stand-in middleware, Koin started with [appModules] as
 * BradetecApp will, and view models held in a store, as a fragment holds them, cleared after the test.
 */
class ViewModelTestApp : ExternalResource(), ViewModelStoreOwner, KoinComponent {
    private val store = ViewModelStore()
    override fun getViewModelStore() = store

    override fun apply(base: Statement, description: Description): Statement =
        MiddlewareStub().apply(super.apply(base, description), description)

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        // What the manifest's FirebaseInitProvider does at start; FirebaseHandler needs it.
        FirebaseApp.initializeApp(app)
        startKoin { androidContext(app); modules(appModules()) }
    }

    override fun after() {
        store.clear()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /** The view model with its loading state observed, as its fragment does (the state only runs while observed). */
    inline fun <reified T : ViewModel> viewModel(vararg parameters: Any?): T =
        getViewModel<T> { parametersOf(*parameters) }
            .also { (it as? LoadingStateProvider)?.isLoading?.observeForever {} }

    /** Closes the screens: their view models are cleared and the next [viewModel] makes new ones. */
    fun reopen() = store.clear()

    /** Runs the main looper (view models post on Dispatchers.Main) until [done] holds, at most 10 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs [block] off the main thread, and the main looper meanwhile; its result. */
    fun <T> await(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        until { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** The value of a repository's or use case's first result that is not Loading (they run on IO). */
    fun <T> value(flow: Flow<AppResult<T>>): T =
        (runBlocking { flow.first { it !is AppResult.Loading } } as AppResult.Success).value

    /** Keeps polling [value] until it is non-null. */
    fun <T : Any> waitFor(value: () -> T?): T {
        var found: T? = null
        until { value().also { found = it } != null }
        return found!!
    }

    /** Stores [hash] as the app's user; with a [dueDate], that user has started the planner. */
    fun signIn(hash: String = "user-1", dueDate: Calendar? = null) {
        get<UserHashUseCase>().userHash = hash
        dueDate?.let { value(get<UserDataRepository>().saveUserData(UserData(hash, it, null, null, null, null))) }
    }
}
