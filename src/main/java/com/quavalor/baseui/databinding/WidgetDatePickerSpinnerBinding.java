/*
 * Binds a layout whose root is itself a DatePicker and exposes it through both getRoot and the
 * datePicker field, which hold the same object. There are no child lookups, so bind only checks
 * for null and casts.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.baseui.R;

public final class WidgetDatePickerSpinnerBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker datePicker;

  private WidgetDatePickerSpinnerBinding(@NonNull DatePicker rootView,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDatePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDatePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the DatePicker gets layout params suited to it. Attaching happens
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_date_picker_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDatePickerSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException, so bind accepts only a
    // DatePicker root.
    DatePicker datePicker = (DatePicker) rootView;

    return new WidgetDatePickerSpinnerBinding((DatePicker) rootView, datePicker);
  }
}
