/*
 * Wraps a layout with no bound children, whose root is a plain View, so the binding holds only
 * that root. inflate creates the view and bind wraps it without any lookup or cast, so a root of
 * any view type is accepted.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.menu.R;

/**
* The root of this class is View */
@SuppressWarnings("all")
public final class ViewInFlightBeverageListSubcategoryStaticFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewInFlightBeverageListSubcategoryStaticFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightBeverageListSubcategoryStaticFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightBeverageListSubcategoryStaticFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflation from attaching, so the returned view is the layout's root.
    View root = inflater.inflate(R.layout.view_in_flight_beverage_list_subcategory_static_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightBeverageListSubcategoryStaticFooterBinding bind(@NonNull View rootView) {
    // Without this check a null root would be wrapped and would fail only later when used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewInFlightBeverageListSubcategoryStaticFooterBinding(rootView);
  }
}
