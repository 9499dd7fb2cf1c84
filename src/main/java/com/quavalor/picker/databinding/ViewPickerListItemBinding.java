/*
 * Holds typed references to a picker list row: the root LinearLayout, which also serves as
 * pickerItemContainer, and three text views for code, main text and subtext. inflate builds the
 * row and delegates to bind, which checks that each child exists before it constructs the binding
 * with final fields.
 */
package com.quavalor.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.picker.R;

public final class ViewPickerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pickerItemContainer;

  @NonNull
  public final TextView pickerListItemCode;

  @NonNull
  public final TextView pickerListItemMaintext;

  @NonNull
  public final TextView pickerListItemSubtext;

  @NonNull
  public static ViewPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout parameters during inflation. The row is attached
    // only by the explicit addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_picker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewPickerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pickerItemContainer, @NonNull TextView pickerListItemCode,
      @NonNull TextView pickerListItemMaintext, @NonNull TextView pickerListItemSubtext) {
    this.rootView = rootView;
    this.pickerItemContainer = pickerItemContainer;
    this.pickerListItemCode = pickerListItemCode;
    this.pickerListItemMaintext = pickerListItemMaintext;
    this.pickerListItemSubtext = pickerListItemSubtext;
  }

  @NonNull
  public static ViewPickerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root itself, so no lookup can fail for it.
      LinearLayout pickerItemContainer = (LinearLayout) rootView;

      // id is set before each lookup. When a child is missing, the break leaves id holding that
      // child's id for the error message. Lookups run in the order code, maintext, subtext, so the
      // first missing one is reported.
      id = R.id.picker_list_item_code;
      TextView pickerListItemCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerListItemCode == null) {
        break missingId;
      }

      id = R.id.picker_list_item_maintext;
      TextView pickerListItemMaintext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerListItemMaintext == null) {
        break missingId;
      }

      id = R.id.picker_list_item_subtext;
      TextView pickerListItemSubtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerListItemSubtext == null) {
        break missingId;
      }

      return new ViewPickerListItemBinding((LinearLayout) rootView, pickerItemContainer,
          pickerListItemCode, pickerListItemMaintext, pickerListItemSubtext);
    }
    // For example, if only the subtext view is missing, id still holds
    // R.id.picker_list_item_subtext, and the exception names that resource in its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
