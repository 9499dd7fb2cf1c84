/*
 * Holds a layout whose root is a LinearLayoutCompat with no child views exposed, so the binding
 * carries only that root. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quavalor.R;

public final class ViewProhibitedCheckInBaggageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ViewProhibitedCheckInBaggageItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProhibitedCheckInBaggageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProhibitedCheckInBaggageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent supplies only layout params. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_prohibited_check_in_baggage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProhibitedCheckInBaggageItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made here. A root of any other type fails this cast with a
    // ClassCastException.
    return new ViewProhibitedCheckInBaggageItemBinding((LinearLayoutCompat) rootView);
  }
}
