package de.bradetec.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import de.bradetec.entities.navigation.NavigationHandler
import de.bradetec.entities.pregnancy_planer.localization.LocalizationKey
import de.bradetec.interactor.repositories.TranslateProvider
import de.bradetec.ui.common.extensions.lockToLockedOrientation
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseFragment<Model : ViewModel, Binding : ViewDataBinding> : Fragment() {
    lateinit var binding: Binding
    abstract val layoutId: Int
    abstract val viewModel: Model
    abstract val viewModelResId: Int
    open val translateProvider: TranslateProvider? = null

    /**
     * Resolved lazily on first access; findNavController() throws if the fragment is not in a
     * navigation host at that moment.
     */
    val navigationHandler: NavigationHandler by inject { parametersOf(findNavController()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // init binding and lifecycle
        val viewBinding: Binding =
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties LiveData observation in the layout to the view's lifecycle, so updates stop once
        // the view is destroyed even if the fragment lives on.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // bind view model
        viewBinding.setVariable(viewModelResId, viewModel)

        // Assigned before doBindings so subclasses can use binding there; reading it before
        // onCreateView throws.
        binding = viewBinding

        doBindings(viewBinding, savedInstanceState)

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume.
        lockToLockedOrientation()
    }

    /**
     * Hook for further bindings, called after the view has been inflated and bound.
     */
    open fun doBindings(binding: Binding, savedInstanceState: Bundle?) {}

    /**
     * Yields null when no translateProvider is set.
     */
    fun translate(key: LocalizationKey) = translateProvider?.getTextByKey(key)
}
