/*
 * Wraps the picker list header layout, whose root is itself the only text view, so getRoot and
 * pickerListItemHeader return the same object. The inflate overloads build the view and pass it to
 * bind, which needs no child lookup.
 */
package com.quavalor.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.picker.R;

public final class ViewPickerListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView pickerListItemHeader;

  @NonNull
  public static ViewPickerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_picker_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ViewPickerListHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView pickerListItemHeader) {
    this.rootView = rootView;
    this.pickerListItemHeader = pickerListItemHeader;
  }

  @NonNull
  public static ViewPickerListHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView pickerListItemHeader = (TextView) rootView;

    return new ViewPickerListHeaderBinding((TextView) rootView, pickerListItemHeader);
  }
}
