/*
 * Wraps a layout whose root is a LinearLayoutCompat and exposes nothing but that root; inflate
 * creates the view and bind only checks and casts it.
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

public final class ViewProhibitedCabinBaggageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ViewProhibitedCabinBaggageItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProhibitedCabinBaggageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProhibitedCabinBaggageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_prohibited_cabin_baggage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProhibitedCabinBaggageItemBinding bind(@NonNull View rootView) {
    // No children are looked up, so there are only two ways to fail. A null root is rejected here,
    // since @NonNull is not enforced at run time, and a root of another type throws
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewProhibitedCabinBaggageItemBinding((LinearLayoutCompat) rootView);
  }
}
