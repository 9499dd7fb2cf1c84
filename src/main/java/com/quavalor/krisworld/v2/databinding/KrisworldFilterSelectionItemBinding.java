/*
 * Binds the krisworld_filter_selection_item layout, whose ConstraintLayout root holds a CheckBox
 * and a text label, to typed fields. inflate inflates the layout and passes its root to bind,
 * which resolves the two children by id and throws if either is absent.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldFilterSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root itself rather than from a lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout filterRowContainer;

  @NonNull
  public final CheckBox krisworldSelectionCheckbox;

  @NonNull
  public final AppCompatTextView krisworldSelectionLabel;

  private KrisworldFilterSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterRowContainer, @NonNull CheckBox krisworldSelectionCheckbox,
      @NonNull AppCompatTextView krisworldSelectionLabel) {
    this.rootView = rootView;
    this.filterRowContainer = filterRowContainer;
    this.krisworldSelectionCheckbox = krisworldSelectionCheckbox;
    this.krisworldSelectionLabel = krisworldSelectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldFilterSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldFilterSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step below stays in one place; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.krisworld_filter_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldFilterSelectionItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The cast is unchecked. A root of any other type throws ClassCastException before the child
      // lookups run, not the missing-view exception.
      ConstraintLayout filterRowContainer = (ConstraintLayout) rootView;

      // The checkbox is checked before the label, so if both are absent only the checkbox id
      // appears in the message.
      id = R.id.krisworld_selection_checkbox;
      CheckBox krisworldSelectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (krisworldSelectionCheckbox == null) {
        break missingId;
      }

      id = R.id.krisworld_selection_label;
      AppCompatTextView krisworldSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (krisworldSelectionLabel == null) {
        break missingId;
      }

      return new KrisworldFilterSelectionItemBinding((ConstraintLayout) rootView, filterRowContainer,
          krisworldSelectionCheckbox, krisworldSelectionLabel);
    }
    // id still holds the id whose lookup returned null, since each break happens right after that
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
