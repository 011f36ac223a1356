/*
 * Typed binding for the weight and belly-circumference diary layout. It holds final references to
 * ten of its views and the current DiaryWeightCircumferenceViewModel, and declares the setter that
 * subclasses implement. The static inflate and bind methods resolve the
 * fragment_diary_weight_circumference layout and return the binding the data-binding runtime
 * creates for it. The non-deprecated overloads all pass on a null component.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.presentation.pregnancy_planer.DiaryWeightCircumferenceViewModel;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class FragmentDiaryWeightCircumferenceBinding extends ViewDataBinding {

    public final ImageView bellyImageView;

    public final TextView bellyLabelTextview;

    public final TextView bellyNumberValueTextView;

    public final TextView bellyUnitTextview;

    public final Guideline guideline;

    public final TextView headerTextView;

    public final ImageView weightImageView;

    public final TextView weightLabelTextview;

    public final TextView weightNumberValueTextView;

    public final TextView weightUnitTextview;

    /**
     * Written by the subclass's setViewmodel and returned by getViewmodel; null until a view model
     * is set.
     */
    public DiaryWeightCircumferenceViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. Each view argument
     * is stored as given, without checks.
     */
    public FragmentDiaryWeightCircumferenceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView bellyImageView, TextView bellyLabelTextview,
        TextView bellyNumberValueTextView, TextView bellyUnitTextview, Guideline guideline,
        TextView headerTextView, ImageView weightImageView, TextView weightLabelTextview,
        TextView weightNumberValueTextView, TextView weightUnitTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bellyImageView = bellyImageView;
        this.bellyLabelTextview = bellyLabelTextview;
        this.bellyNumberValueTextView = bellyNumberValueTextView;
        this.bellyUnitTextview = bellyUnitTextview;
        this.guideline = guideline;
        this.headerTextView = headerTextView;
        this.weightImageView = weightImageView;
        this.weightLabelTextview = weightLabelTextview;
        this.weightNumberValueTextView = weightNumberValueTextView;
        this.weightUnitTextview = weightUnitTextview;
    }

    /**
     * Implementations store the view model and decide which views must be rebound.
     */
    public abstract void setViewmodel(DiaryWeightCircumferenceViewModel viewmodel);

    public DiaryWeightCircumferenceViewModel getViewmodel() {
        return mViewmodel;
    }

    public static FragmentDiaryWeightCircumferenceBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // loads DataBindingUtil before inflating with the default (null) component
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentDiaryWeightCircumferenceBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // No parent is given, so the inflated root view has no parent layout parameters.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentDiaryWeightCircumferenceBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // Inflates the fixed layout resource and returns its binding, cast to the declared return
        // type; root and attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diary_weight_circumference, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentDiaryWeightCircumferenceBinding inflate(
        LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diary_weight_circumference, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentDiaryWeightCircumferenceBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentDiaryWeightCircumferenceBinding bind(View view,
        Object component) {
        // The view's layout must be fragment_diary_weight_circumference, because the result is
        // cast to this binding type.
        return (FragmentDiaryWeightCircumferenceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_diary_weight_circumference);
    }
    
}
