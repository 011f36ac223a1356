/*
 * Gives typed access to the check box and text field of the custom mood item layout and holds the
 * CheckableMoodItem.Custom shown in it. setMood is abstract, so a subclass decides how the item is
 * stored and shown. The static inflate and bind overloads either inflate R.layout.mood_item_custom
 * or attach to an existing view of it; the forms without a component read the default component
 * first and then pass null on to the deprecated variants.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import de.bradetec.entities.pregnancy_planer.diary.CheckableMoodItem;
import de.bradetec.ui.pregnancy_planer.R;

public abstract class MoodItemCustomBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox customMoodCheckBox;

  @NonNull
  public final EditText moodEditText;

  /**
   * The item last given to setMood by a subclass, and null until then.
   */
  public CheckableMoodItem.Custom mMood;

  /**
   * The two views are stored once, in this order, and never replaced.
   */
  public MoodItemCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox customMoodCheckBox, EditText moodEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customMoodCheckBox = customMoodCheckBox;
    this.moodEditText = moodEditText;
  }

  /**
   * An implementation has to write mMood, since getMood only returns that field.
   */
  public abstract void setMood(@Nullable CheckableMoodItem.Custom mood);

  @Nullable
  public CheckableMoodItem.Custom getMood() {
    return mMood;
  }

  @NonNull
  public static MoodItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding mapper is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The inflation gets a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MoodItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because mood_item_custom is bound to this type; with attachToRoot true the
    // views are added to root.
    return (MoodItemCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mood_item_custom, root, attachToRoot, component);
  }

  @NonNull
  public static MoodItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding mapper is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // No parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MoodItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MoodItemCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mood_item_custom, null, false, component);
  }

  public static MoodItemCustomBinding bind(@NonNull View view) {
    // reading the mapper makes sure the binding mapper is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MoodItemCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from mood_item_custom.
    return (MoodItemCustomBinding)bind(component, view, R.layout.mood_item_custom);
  }
}
