/*
 * Declares the typed binding for diary_view_item: a field for the card, the item variable, and
 * static factories that inflate the layout or bind a view that already exists. Each factory goes
 * through ViewDataBinding or DataBindingUtil, which ask the registered mappers for the layout id,
 * so the object returned is whatever binding the mapper builds for R.layout.diary_view_item. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.diary.DiaryViewItem;
import de.bradetec.ui.pregnancy_planer.R;

/**
 * Binding for diary_view_item, one tile of the diary timeline: the card the adapter makes
 * clickable, and the DiaryViewItem whose date, icon, colour, title and description it shows.
 */
public abstract class DiaryViewItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * Only setItem in the subclass writes this field, and getItem reads it back without causing a
   * rebind.
   */
  @Bindable
  public DiaryViewItem mItem;

  /**
   * The subclass passes in the number of observables it tracks and the card it found among the
   * bound views.
   */
  public DiaryViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * DiaryViewItemBindingImpl implements this by storing the item and scheduling a rebind.
   */
  public abstract void setItem(@Nullable DiaryViewItem item);

  @Nullable
  public DiaryViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static DiaryViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaryViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller has to add the
    // returned view itself.
    return ViewDataBinding.<DiaryViewItemBinding>inflateInternal(inflater, R.layout.diary_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiaryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaryViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DiaryViewItemBinding>inflateInternal(inflater, R.layout.diary_view_item, null, false, component);
  }

  public static DiaryViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaryViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for diary_view_item through the component's mappers and casts it to
    // this type.
    return (DiaryViewItemBinding)bind(component, view, R.layout.diary_view_item);
  }
}
