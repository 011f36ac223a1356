/*
 * Typed binding for the onboarding layout. It exposes its page indicator TabLayout, privacy
 * TextView, start Button and ViewPager2 as final fields, and holds the current
 * OnboardingViewModel. The static inflate and bind methods resolve the fragment_onboarding layout
 * and return the binding the data-binding runtime creates; the non-deprecated overloads pass on a
 * null component.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.bradetec.presentation.pregnancy_planer.OnboardingViewModel;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {

    public final TabLayout pageIndicator;

    public final TextView privacyTextview;

    public final Button startButton;

    public final ViewPager2 viewpager;

    /**
     * Set through the subclass's setViewmodel and read by getViewmodel; null until set.
     */
    public OnboardingViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    public FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout pageIndicator, TextView privacyTextview, Button startButton,
        ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.privacyTextview = privacyTextview;
        this.startButton = startButton;
        this.viewpager = viewpager;
    }

    public abstract void setViewmodel(OnboardingViewModel viewmodel);

    public OnboardingViewModel getViewmodel() {
        return mViewmodel;
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // loads DataBindingUtil before inflating with the default (null) component
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root view gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the fixed fragment_onboarding resource and returns its binding; root and
        // attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentOnboardingBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentOnboardingBinding bind(View view, Object component) {
        // The view's layout must be fragment_onboarding, because the result is cast to this
        // binding type.
        return (FragmentOnboardingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_onboarding);
    }
    
}
