/*
 * Abstract data-binding base for the tips layout. It holds the seven views the layout exposes and
 * the OverviewViewModel variable, while a subclass implements setViewmodel and the view updates.
 * The static inflate and bind overloads all pass R.layout.overview_tips to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * pass null.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import de.bradetec.presentation.pregnancy_planer.OverviewViewModel;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class OverviewTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView midwifeTip;

  @NonNull
  public final TextView midwifeTipLabel;

  @NonNull
  public final View midwifeTipUnderline;

  @NonNull
  public final TextView mumTip;

  @NonNull
  public final TextView mumTipLabel;

  @NonNull
  public final View mumTipUnderline;

  @NonNull
  public final CardView tipCardView;

  /**
   * Written by the subclass's setViewmodel and returned unchanged by getViewmodel; it is null
   * until a model is set.
   */
  public OverviewViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  public OverviewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView midwifeTip, TextView midwifeTipLabel, View midwifeTipUnderline, TextView mumTip,
      TextView mumTipLabel, View mumTipUnderline, CardView tipCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.midwifeTip = midwifeTip;
    this.midwifeTipLabel = midwifeTipLabel;
    this.midwifeTipUnderline = midwifeTipUnderline;
    this.mumTip = mumTip;
    this.mumTipLabel = mumTipLabel;
    this.mumTipUnderline = mumTipUnderline;
    this.tipCardView = tipCardView;
  }

  /**
   * Implementations store the model in mViewmodel and schedule a rebind so the views reflect it.
   */
  public abstract void setViewmodel(@Nullable OverviewViewModel viewmodel);

  @Nullable
  public OverviewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OverviewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, giving no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OverviewTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout resolving to a binding of this type.
    return (OverviewTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.overview_tips, root,
        attachToRoot, component);
  }

  public static OverviewTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Same as the four-argument form, but with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OverviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OverviewTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.overview_tips, null, false,
        component);
  }

  @Deprecated
  public static OverviewTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (OverviewTipsBinding) ViewDataBinding.bind(component, view, R.layout.overview_tips);
  }

  public static OverviewTipsBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return bind(view, null);
  }
}
