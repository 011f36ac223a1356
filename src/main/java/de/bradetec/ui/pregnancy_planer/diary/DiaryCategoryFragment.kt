/*
 * Builds a diary category screen from a list of typed items and, when the screen stops, reads what
 * the user entered back into a map of user values for the view model to save. Each item gets its
 * own inflated component in the shared container, filled from the item's stored value. The
 * `bindings` map, keyed by item id, is the state that links building the layout to saving it.
 * Image items start the camera or gallery through two activity-result launchers. Before launching,
 * the fragment records the target binding and id in fields; the result callbacks use them to copy
 * or save the image, show its web URL with Glide and delete the local file.
 */
package de.bradetec.ui.pregnancy_planer.diary

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.view.get
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

import de.bradetec.entities.MainActivityCallback
import de.bradetec.entities.ToolbarIcon
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategory
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.Enumeration
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.Image
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.Range
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.SelectableMultipleChoice
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.SelectableSingleChoice
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.TextDateTime
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.TextDateTime.DateTimeFormat
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.TextNumber
import de.bradetec.entities.pregnancy_planer.diary.DiaryCategoryItem.TextWords
import de.bradetec.entities.pregnancy_planer.diary.IconType
import de.bradetec.entities.pregnancy_planer.diary.UserValue
import de.bradetec.entities.pregnancy_planer.files.WebImage
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.presentation.observe
import de.bradetec.presentation.pregnancy_planer.DiaryCategoryViewModel
import de.bradetec.ui.common.BaseFragment
import de.bradetec.ui.common.annotations.LockedToOrientation
import de.bradetec.ui.common.extensions.showErrorMessage
import de.bradetec.ui.common.extensions.toFileOrNull
import de.bradetec.ui.pregnancy_planer.BR
import de.bradetec.ui.pregnancy_planer.R
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentEnumerationBinding
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentImageBinding
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentSelectionBinding
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentSliderBinding
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentTextDatetimeBinding
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentTextNumberBinding
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentTextWordsBinding
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryCategoryBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Portrait-locked fragment whose view model is created from the navigation argument id and whose
 * components are rebuilt each time the category LiveData emits a non-null value.
 */
@LockedToOrientation(orientation = SCREEN_ORIENTATION_PORTRAIT)
class DiaryCategoryFragment : BaseFragment<DiaryCategoryViewModel, FragmentDiaryCategoryBinding>() {
    companion object {
        private const val TAG = "DiaryCategoryFragment"
    }

    /**
     * The view model is created on first access with `args.id`, so the navigation arguments must
     * be present by then.
     */
    override val viewModel: DiaryCategoryViewModel by viewModel { parametersOf(args.id) }
    override val translateProvider: TranslateProvider by inject()

    override val layoutId = R.layout.fragment_diary_category
    override val viewModelResId = BR.viewmodel
    private val args: DiaryCategoryFragmentArgs by navArgs()

    /**
     * Set just before the camera or gallery is launched so the result callback knows which image
     * component to update; cleared by `resetImageVariables`.
     */
    private var imageReceiver: DiaryCategoryComponentImageBinding? = null
    private var imageReceiverId: String? = null
    /**
     * Filled by the build methods and read in `onStop`. A second item with the same id replaces
     * the earlier binding, so only the later component is saved.
     */
    private val bindings: MutableMap<String, ViewBinding> = mutableMapOf()
    /**
     * The file behind the URI passed to the camera, kept so the camera result can save and then
     * delete it.
     */
    private var latestPhotoFile: File? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val getImageFromGallery = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        val data = result?.data?.data ?: return@registerForActivityResult
        val receiver = imageReceiver ?: return@registerForActivityResult
        val receiverId = imageReceiverId ?: return@registerForActivityResult

        // Chain of steps: copy the picked content into a local file, save that file under the item
        // id, show the returned web URL, then delete the local copy. A null URI, or one that does
        // not map to a file, stops the chain silently.
        observe(viewModel.copyImageUriToFile(data, receiverId)) { uri: Uri? ->
            if (uri != null) {
                uri.toFileOrNull()?.let { file: File ->
                    observe(viewModel.saveImage(file, receiverId)) { webImage: WebImage ->
                        loadImageFromWebUrl(receiver, receiverId, webImage.url)
                        observe(viewModel.deleteImageFile(file)) {}
                    }
                }
            }
        }
        // Runs right after the observers are started. The callbacks use the local `receiver` and
        // `receiverId` captured above, so clearing the fields does not affect pending results.
        resetImageVariables()
    }

    /**
     * TakePicture writes into the URI given to `launch` and reports true only when a picture was
     * saved there.
     */
    private val getImageFromCamera = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { result: Boolean? ->
        if (result == true) {
            // The photo is already at this path, because `loadImageFromCamera` launched the camera
            // with the URI of this same file.
            latestPhotoFile?.let { photoFile: File ->
                val receiverId = imageReceiverId
                val receiver = imageReceiver
                if (receiverId != null && receiver != null) {
                    observe(viewModel.saveImage(photoFile, receiverId)) { webImage: WebImage ->
                        // clear the current image before loading the saved one
                        receiver.photoImageView.setImageURI(null)

                        // The same load path as the gallery flow, so the loading flag and the
                        // Glide request behave identically for both sources.
                        loadImageFromWebUrl(receiver, receiverId, webImage.url)
                        observe(viewModel.deleteImageFile(photoFile)) {}
                    }
                }
            }
        }
        // Clears the fields even after a failed or cancelled capture, so a later result cannot
        // reuse a stale target.
        resetImageVariables()
    }

    /**
     * The cast throws ClassCastException if the hosting activity does not implement
     * MainActivityCallback.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivityCallback).updateToolbar(
            visible = true,
            title = args.title,
            iconDefinition = ToolbarIcon.BACK_ARROW,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started once per view here, not in onStart, where every start added another collector.
        // Every emitted error shows the same generic message, and the emitted content is ignored.
        observe(viewModel.errorMessages) {
            val fallbackErrorMessage =
                getString(R.string.preg_planer_common_default_error_message)
            showErrorMessage(fallbackErrorMessage)
        }
        // Bound to the view lifecycle so the observer stops when the view is destroyed. Each
        // non-null category inflates its components into the container again.
        viewModel.category.observe(viewLifecycleOwner) { category: DiaryCategory? ->
            if (category != null) {
                buildLayout(category.items)
            }
        }
    }

    /**
     * Collects one value per component that has a readable value; components whose input cannot be
     * read produce no entry at all. Saving happens before `super.onStop()`.
     */
    override fun onStop() {
        val firstnames: MutableMap<String, UserValue> = mutableMapOf()
        for ((key, componentBinding) in bindings) {
            when (componentBinding) {
                is DiaryCategoryComponentEnumerationBinding -> {
                    // Always ten strings in field order, with blank fields giving empty strings,
                    // so position carries meaning.
                    val inputs = listOf(
                        componentBinding.nameEdittext1.text.toString(),
                        componentBinding.nameEdittext2.text.toString(),
                        componentBinding.nameEdittext3.text.toString(),
                        componentBinding.nameEdittext4.text.toString(),
                        componentBinding.nameEdittext5.text.toString(),
                        componentBinding.nameEdittext6.text.toString(),
                        componentBinding.nameEdittext7.text.toString(),
                        componentBinding.nameEdittext8.text.toString(),
                        componentBinding.nameEdittext9.text.toString(),
                        componentBinding.nameEdittext10.text.toString(),
                    )
                    firstnames[key] = UserValue.StringList(inputs)
                }

                is DiaryCategoryComponentSliderBinding -> {
                    val value: Float = componentBinding.slider.value
                    // With stepSize 1 the slider already holds whole numbers; rounding converts
                    // the Float to the Int the value type needs, e.g. 7.0f becomes 7.
                    firstnames[key] = UserValue.Int(value.roundToInt())
                }

                is DiaryCategoryComponentSelectionBinding -> {
                    // The cast holds because both selection builders set a DiaryCategoryAdapter on
                    // this RecyclerView.
                    val adapter = componentBinding.recyclerView.adapter as DiaryCategoryAdapter
                    if (adapter.singleChoice) {
                        // Takes the first checked row. If nothing is checked, no entry is written
                        // for this key.
                        val singleSelection = adapter.currentList
                            .firstOrNull { it.checked.value == true }
                            ?.label
                        if (singleSelection != null) {
                            firstnames[key] = UserValue.String(singleSelection)
                        }
                    } else {
                        // Unlike single choice, an empty list is still written when nothing is
                        // checked.
                        val multiSelection = adapter.currentList
                            .filter { it.checked.value == true }
                            .map { it.label }
                        firstnames[key] = UserValue.StringList(multiSelection)
                    }
                }

                is DiaryCategoryComponentTextDatetimeBinding -> {
                    // The text still equals the translated "select" placeholder when the user
                    // never picked a value; in that case nothing is saved.
                    val dateTimeText = componentBinding.userValueTextView.text.toString()
                    val placeholder =
                        translateProvider.getTextByKey(LocalizationKey.Settings.SettingsSelect).orEmpty()
                    if (dateTimeText != placeholder) {
                        firstnames[key] = UserValue.String(dateTimeText)
                    }
                }

                is DiaryCategoryComponentTextNumberBinding -> {
                    // Empty text, "12.5" or a number outside the Int range throws, and the key is
                    // left out of the map.
                    try {
                        firstnames[key] =
                            UserValue.Int(componentBinding.userValueTextView.text.toString().toInt())
                    } catch (e: NumberFormatException) {
                        // If the given string does not contain a parsable integer.
                    }
                }

                is DiaryCategoryComponentTextWordsBinding -> {
                    // Saved even when empty, so clearing the field stores an empty string.
                    firstnames[key] =
                        UserValue.String(componentBinding.userValueTextView.text.toString())
                }
            }
        }
        // Only keys that produced a value reach the view model.
        viewModel.saveData(firstnames)

        super.onStop()
    }

    /**
     * Inflating with attachToParent true appends to the container, so the call order from
     * `buildLayout` is the on-screen order.
     */
    private fun buildEnumerationComponent(item: Enumeration) {
        val componentBinding = DiaryCategoryComponentEnumerationBinding.inflate(
            layoutInflater,
            binding.container,
            true,
        )
        componentBinding.labelTextView.text = item.label
        // `namesContainer[index]` throws IndexOutOfBoundsException when the stored list has more
        // entries than the container has children, and the cast requires each child to be a
        // TextView.
        item.list?.value?.forEachIndexed { index: Int, name: String? ->
            componentBinding.namesContainer[index]
                .also {
                    val view = it as TextView
                    view.text = name
                }
        }
        bindings[item.id] = componentBinding
    }

    private fun buildImageComponent(item: Image) {
        val componentBinding = DiaryCategoryComponentImageBinding.inflate(
            layoutInflater,
            binding.container,
            true,
        )
        // Prefixes the label with "+ ", e.g. "Ultrasound" becomes "+ Ultrasound".
        componentBinding.labelTextView.text = String.format("+ %s", item.label)
        val url: String? = item.path?.value

        // ensures loading state is always set before loading image from web
        viewModel.addPhotoLoadingStateIfNotPresent(item.id)
        loadImageFromWebUrl(componentBinding, item.id, url)

        // Option indices match the order in `getImagePickerOptions`: 0 is the camera, 1 is the
        // photo library.
        componentBinding.photoImageView.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.preg_planer_diary_add_image_popup_title)
                .setNegativeButton(R.string.preg_planer_diary_static_item_cancel) { di: DialogInterface, _: Int ->
                    resetImageVariables()
                    di.dismiss()
                }
                .setItems(getImagePickerOptions()) { di, index ->
                    when (index) {
                        // Both loaders store this binding and id in fields, so the result callback
                        // updates this component.
                        0 -> loadImageFromCamera(componentBinding, item.id)
                        1 -> loadImageFromPhotoLibrary(componentBinding, item.id)
                    }
                    di.dismiss()
                }
                .show()
        }
        // The id key is what `onStop` uses when building the saved map.
        bindings[item.id] = componentBinding // add component binding for later usage
    }

    private fun buildLayout(items: List<DiaryCategoryItem>) {
        // `sortedBy` is stable, so items with equal sortOrder keep their incoming order.
        val categoryItems = items.sortedBy { it.sortOrder }
        categoryItems.forEach { item: DiaryCategoryItem ->
            when (item) {
                is Enumeration -> buildEnumerationComponent(item)
                is Image -> buildImageComponent(item)
                is Range -> buildSliderComponent(item)
                is SelectableMultipleChoice -> buildMultipleChoiceList(item)
                is SelectableSingleChoice -> buildSingleChoiceList(item)
                is TextDateTime -> buildTextComponentForDateTime(item)
                is TextNumber -> buildTextComponentForNumber(item)
                is TextWords -> buildTextComponentForWords(item)
            }
        }
    }

    /**
     * Multiple-choice list: selection rows come from `mapToViewItems`, and `onStop` later reads
     * the checked rows from the adapter's current list.
     */
    private fun buildMultipleChoiceList(item: SelectableMultipleChoice) {
        val componentBinding = DiaryCategoryComponentSelectionBinding.inflate(
            layoutInflater,
            binding.container,
            true,
        )
        componentBinding.labelTextView.text = item.label

        // Translations that return null become empty strings inside the adapter.
        val adapter = DiaryCategoryAdapter(
            singleChoice = false,
            viewLifecycleOwner,
            translation = { translate -> translateProvider.getTextByKey(translate).orEmpty() },
        )
        adapter.submitList(
            mapToViewItems(
                valuesMap = item.values,
                selection = item.userValue.value,
            ),
        )
        componentBinding.recyclerView.adapter = adapter
        // The orientation value 1 is DividerItemDecoration.VERTICAL, which draws lines between
        // stacked rows.
        componentBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                1,
            ),
        )
        bindings[item.id] = componentBinding
    }

    /**
     * Same as the multiple-choice builder except that the adapter is flagged single choice, which
     * `onStop` checks to save one string instead of a list.
     */
    private fun buildSingleChoiceList(item: SelectableSingleChoice) {
        val componentBinding = DiaryCategoryComponentSelectionBinding.inflate(
            layoutInflater,
            binding.container,
            true,
        )
        componentBinding.labelTextView.text = item.label

        val adapter = DiaryCategoryAdapter(
            singleChoice = true,
            viewLifecycleOwner,
            translation = { translate -> translateProvider.getTextByKey(translate).orEmpty() },
        )
        adapter.submitList(
            mapToViewItems(
                valuesMap = item.values,
                selection = item.userValue?.value?.let(::listOf),
            ),
        )
        componentBinding.recyclerView.adapter = adapter
        componentBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                1,
            ),
        )
        bindings[item.id] = componentBinding
    }

    /**
     * Range bounds become the slider limits, with whole-number steps so the saved Int matches what
     * the user sees.
     */
    private fun buildSliderComponent(item: Range) {
        val componentBinding = DiaryCategoryComponentSliderBinding.inflate(
            layoutInflater,
            binding.container,
            true,
        )
        componentBinding.labelTextView.text = item.label
        componentBinding.slider.valueFrom = item.minValue.toFloat()
        componentBinding.slider.valueTo = item.maxValue.toFloat()
        componentBinding.slider.stepSize = 1.0f
        componentBinding.minLabelTextView.text = item.minLabel
        componentBinding.maxLabelTextView.text = item.maxLabel
        // Without a stored value the slider starts at the minimum, and `onStop` will then save the
        // minimum as well.
        componentBinding.slider.value = item.userValue?.value?.toFloat() ?: item.minValue.toFloat()
        bindings[item.id] = componentBinding
    }

    private fun buildTextComponentForDateTime(item: TextDateTime) {
        val componentBinding = DiaryCategoryComponentTextDatetimeBinding.inflate(
            layoutInflater,
            binding.container,
            true,
        )
        // Its pattern string is used both to parse the stored text here and to format picker
        // results, so stored text and displayed text share one format.
        val pattern = item.dateTimeFormat
        componentBinding.labelTextView.text = item.label

        val userValue = item.userValue?.value
        if (userValue != null) {
            // The stored text is shown as-is; otherwise the placeholder is shown, and `onStop`
            // treats that placeholder as "no value".
            componentBinding.userValueTextView.text = SpannableStringBuilder(userValue)
        } else {
            componentBinding.userValueTextView.text =
                translateProvider.getTextByKey(LocalizationKey.Settings.SettingsSelect)
        }

        // Starts at the current time and moves to the stored value when it parses. The same
        // instance is captured by the click listener and updated by the pickers, so reopening a
        // picker shows the last choice.
        val calendar = Calendar.getInstance()
        try {
            if (userValue != null) {
                // For a time-only pattern, the parsed date has its date fields at the epoch start;
                // only the hour and minute are then used by the time picker.
                val parsedDate = SimpleDateFormat(pattern.pattern, Locale.getDefault()).parse(userValue)
                if (parsedDate != null) {
                    calendar.time = parsedDate
                }
            }
        } catch (e: ParseException) {
            // A stored value that does not match the pattern is only logged; the calendar stays at
            // the current time and the raw text stays on screen.
            Log.e(
                TAG,
                "userValue \"$userValue\" doesn't match expected pattern \"${pattern.pattern}\"",
                e,
            )
        }

        componentBinding.userValueTextView.setOnClickListener {
            // Only DATE and TIME open a picker; any other format makes the tap do nothing.
            when (pattern) {
                DateTimeFormat.DATE -> {
                    showDatePickerDialog(
                        view = componentBinding.userValueTextView,
                        calendar = calendar,
                        pattern = pattern.pattern,
                    )
                }

                DateTimeFormat.TIME -> {
                    showTimePickerDialog(
                        view = componentBinding.userValueTextView,
                        calendar = calendar,
                        pattern = pattern.pattern,
                    )
                }
            }
        }
        bindings[item.id] = componentBinding
    }

    /**
     * Shows the stored integer as text. Without a stored value the field keeps its layout default,
     * which `onStop` saves only if it parses as an Int.
     */
    private fun buildTextComponentForNumber(number: TextNumber) {
        val componentBinding = DiaryCategoryComponentTextNumberBinding.inflate(
            layoutInflater,
            binding.container,
            true,
        )
        componentBinding.labelTextView.text = number.label
        number.userValue?.value?.let { text: Int ->
            componentBinding.userValueTextView.text = SpannableStringBuilder(text.toString())
        }
        bindings[number.id] = componentBinding
    }

    /**
     * Free-text component; `onStop` saves whatever text it holds, including empty text.
     */
    private fun buildTextComponentForWords(words: TextWords) {
        val componentBinding = DiaryCategoryComponentTextWordsBinding.inflate(
            layoutInflater,
            binding.container,
            true,
        )
        componentBinding.labelTextView.text = words.label
        words.userValue?.value?.let { text: String ->
            componentBinding.userValueTextView.text = SpannableStringBuilder(text)
        }
        bindings[words.id] = componentBinding
    }

    /**
     * The order of these entries sets the indices handled in the image dialog's click listener.
     */
    private fun getImagePickerOptions(): Array<CharSequence> {
        val options: MutableList<CharSequence> = mutableListOf()
        options.add(getString(R.string.preg_planer_diary_static_take_photo))
        options.add(getString(R.string.preg_planer_diary_static_photo_library))
        return options.toTypedArray()
    }

    /**
     * The fields are set before the asynchronous file creation. The camera is launched only when
     * both the file and its URI are present; otherwise nothing launches and the fields stay set.
     */
    private fun loadImageFromCamera(
        imageReceiver: DiaryCategoryComponentImageBinding,
        imageReceiverId: String,
    ) {
        this.imageReceiver = imageReceiver
        this.imageReceiverId = imageReceiverId
        observe(viewModel.createImageFile(imageReceiverId)) { pair: Pair<File, Uri?>? ->
            val uri = pair?.second
            if (pair != null && uri != null) {
                // Stored before launching so the camera callback can find the file the camera
                // writes into.
                latestPhotoFile = pair.first
                getImageFromCamera.launch(uri)
            }
        }
    }

    private fun loadImageFromPhotoLibrary(
        imageReceiver: DiaryCategoryComponentImageBinding,
        imageReceiverId: String,
    ) {
        this.imageReceiver = imageReceiver
        this.imageReceiverId = imageReceiverId
        // Intent type image from photos.
        getImageFromGallery.launch(Intent(Intent.ACTION_PICK).apply { type = "image/*" })
    }

    /**
     * Returns null without touching the view or the loading flag when there is no URL. Otherwise
     * it starts a Glide request into the photo view and switches the item's loading flag on at the
     * start and off when the load ends.
     */
    private fun loadImageFromWebUrl(
        binding: DiaryCategoryComponentImageBinding,
        itemId: String,
        url: String?,
    ): ViewTarget<ImageView, Drawable>? {
        if (url == null) {
            return null
        }

        return Glide
            .with(this)
            .`as`(Drawable::class.java)
            .load(url)
            .listener(
                object : RequestListener<Drawable> {
                    // Missing ids give null, and then the callbacks leave the loading flag alone.
                    val loadingState = viewModel.photoLoadingStates[itemId]

                    // A failed load also clears the loading flag, so the indicator does not stay
                    // on.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        loadingState?.value = false
                        binding.setIsLoading(loadingState)
                        // Returning false lets Glide go on with its default handling of the
                        // failure.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        loadingState?.value = false
                        binding.setIsLoading(loadingState)
                        // Returning false lets Glide set the drawable on the image view itself.
                        return false
                    }
                    // Runs after the `loadingState` initializer above, because initializers and
                    // init blocks run in declaration order, so the lookup is already done. The
                    // flag turns true before Glide starts the request.
                    init {
                        binding.setIsLoading(loadingState)
                        loadingState?.value = true
                    }
                },
            )
            .into(binding.photoImageView)
    }

    /**
     * Maps each icon type to its checkbox selector drawable. The `when` is an expression, so every
     * IconType value must have a branch.
     */
    @DrawableRes
    private fun mapToIconResId(iconType: IconType): Int =
        when (iconType) {
            IconType.DEFAULT -> R.drawable.selector_checkbox
            IconType.MOOD_SUPER -> R.drawable.selector_checkbox_mood_super
            IconType.MOOD_OK -> R.drawable.selector_checkbox_mood_ok
            IconType.MOOD_UPSET -> R.drawable.selector_checkbox_mood_upset
            IconType.MOOD_BAD -> R.drawable.selector_checkbox_mood_bad
            IconType.MOOD_CONCERNED -> R.drawable.selector_checkbox_mood_concerned
        }

    /**
     * Example: values {"A": DEFAULT, "B": MOOD_OK} with selection ["B", "C"] gives A unchecked, B
     * checked, then C as a checked custom row with the default checkbox and predefined false.
     * Server entries come first in map order, then custom entries in selection order.
     */
    private fun mapToViewItems(
        valuesMap: Map<String, IconType>,
        selection: List<String>?,
    ): List<DiaryCategorySelectableViewItem> {
        // Items available from the server.
        val defaultItems: List<DiaryCategorySelectableViewItem> =
            valuesMap.toList().map {
                DiaryCategorySelectableViewItem(
                    label = it.first,
                    iconResId = mapToIconResId(it.second),
                    checked = MutableLiveData(
                        selection?.contains(it.first) ?: false,
                    ),
                    predefined = true,
                )
            }

        // Items previously set by the user which are no longer available from the server.
        val customItems =
            selection?.filterNot { it in valuesMap }?.map {
                DiaryCategorySelectableViewItem(
                    label = it,
                    iconResId = R.drawable.selector_checkbox,
                    checked = MutableLiveData(true),
                    predefined = false,
                )
            } ?: emptyList()

        return defaultItems + customItems
    }

    /**
     * Called after every image result and on dialog cancel, so a later result cannot reach a stale
     * component or file.
     */
    private fun resetImageVariables() {
        imageReceiverId = null
        imageReceiver = null
        latestPhotoFile = null
    }

    /**
     * Calendar months are zero-based, as DatePicker expects, so they pass through unchanged.
     * `set(year, month, day)` keeps the hour and minute already in the calendar.
     */
    private fun showDatePickerDialog(
        view: TextView,
        calendar: Calendar,
        pattern: String,
    ) {
        DatePickerDialog(
            requireContext(),
            { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                calendar.set(year, month, dayOfMonth)
                view.text = SimpleDateFormat(pattern, Locale.getDefault()).format(
                    calendar.time,
                )
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
        ).show()
    }

    /**
     * Opens in 24-hour mode. Only the hour and minute change; the date and seconds in the shared
     * calendar are kept and appear in the text if the pattern includes them.
     */
    private fun showTimePickerDialog(
        view: TextView,
        calendar: Calendar,
        pattern: String,
    ) {
        TimePickerDialog(
            requireContext(),
            { _: TimePicker, hourOfDay: Int, minute: Int ->
                calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                calendar[Calendar.MINUTE] = minute
                view.text = SimpleDateFormat(pattern, Locale.getDefault()).format(
                    calendar.time,
                )
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            true,
        ).show()
    }
}
