/*
 * Gives typed access to the views of diary_category_component_enumeration: a label, a GridLayout
 * container and ten edit texts numbered 1 to 10. inflate never lets the inflater attach the root.
 * When attachToParent is true it adds the root to the parent itself, then hands it to bind. bind
 * looks up all twelve views by id in a fixed order and either builds the binding from them or
 * throws on the first one it cannot find. The layout's root view must be a LinearLayout.
 */
package de.bradetec.ui.pregnancy_planer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetec.ui.pregnancy_planer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DiaryCategoryComponentEnumerationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's outer LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final EditText nameEdittext1;

  /**
   * Fields are declared in sorted name order, which puts edit text 10 right after 1. The
   * constructor parameters and bind use the same order, so arguments passed by position must
   * follow it.
   */
  @NonNull
  public final EditText nameEdittext10;

  @NonNull
  public final EditText nameEdittext2;

  @NonNull
  public final EditText nameEdittext3;

  @NonNull
  public final EditText nameEdittext4;

  @NonNull
  public final EditText nameEdittext5;

  @NonNull
  public final EditText nameEdittext6;

  @NonNull
  public final EditText nameEdittext7;

  @NonNull
  public final EditText nameEdittext8;

  @NonNull
  public final EditText nameEdittext9;

  /**
   * Container grid for the numbered edit texts, found by bind under the same root as the other
   * views.
   */
  @NonNull
  public final GridLayout namesContainer;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private DiaryCategoryComponentEnumerationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelTextView, @NonNull EditText nameEdittext1,
      @NonNull EditText nameEdittext10, @NonNull EditText nameEdittext2,
      @NonNull EditText nameEdittext3, @NonNull EditText nameEdittext4,
      @NonNull EditText nameEdittext5, @NonNull EditText nameEdittext6,
      @NonNull EditText nameEdittext7, @NonNull EditText nameEdittext8,
      @NonNull EditText nameEdittext9, @NonNull GridLayout namesContainer) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.nameEdittext1 = nameEdittext1;
    this.nameEdittext10 = nameEdittext10;
    this.nameEdittext2 = nameEdittext2;
    this.nameEdittext3 = nameEdittext3;
    this.nameEdittext4 = nameEdittext4;
    this.nameEdittext5 = nameEdittext5;
    this.nameEdittext6 = nameEdittext6;
    this.nameEdittext7 = nameEdittext7;
    this.nameEdittext8 = nameEdittext8;
    this.nameEdittext9 = nameEdittext9;
    this.namesContainer = namesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryCategoryComponentEnumerationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are dropped until the caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryCategoryComponentEnumerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are resolved, but attaching is always left to the
    // step below.
    View root = inflater.inflate(R.layout.diary_category_component_enumeration, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryCategoryComponentEnumerationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the id that was not
    // found, which skips the return.
    missingId: {
      // Example: if name_edittext_10 is absent, the lookups stop right after name_edittext_1, and
      // the exception message names the name_edittext_10 resource.
      id = R.id.label_text_view;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.name_edittext_1;
      EditText nameEdittext1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext1 == null) {
        break missingId;
      }

      id = R.id.name_edittext_10;
      EditText nameEdittext10 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext10 == null) {
        break missingId;
      }

      id = R.id.name_edittext_2;
      EditText nameEdittext2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext2 == null) {
        break missingId;
      }

      id = R.id.name_edittext_3;
      EditText nameEdittext3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext3 == null) {
        break missingId;
      }

      id = R.id.name_edittext_4;
      EditText nameEdittext4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext4 == null) {
        break missingId;
      }

      id = R.id.name_edittext_5;
      EditText nameEdittext5 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext5 == null) {
        break missingId;
      }

      id = R.id.name_edittext_6;
      EditText nameEdittext6 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext6 == null) {
        break missingId;
      }

      id = R.id.name_edittext_7;
      EditText nameEdittext7 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext7 == null) {
        break missingId;
      }

      id = R.id.name_edittext_8;
      EditText nameEdittext8 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext8 == null) {
        break missingId;
      }

      id = R.id.name_edittext_9;
      EditText nameEdittext9 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdittext9 == null) {
        break missingId;
      }

      id = R.id.names_container;
      GridLayout namesContainer = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (namesContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new DiaryCategoryComponentEnumerationBinding((LinearLayout) rootView, labelTextView,
          nameEdittext1, nameEdittext10, nameEdittext2, nameEdittext3, nameEdittext4, nameEdittext5,
          nameEdittext6, nameEdittext7, nameEdittext8, nameEdittext9, namesContainer);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
