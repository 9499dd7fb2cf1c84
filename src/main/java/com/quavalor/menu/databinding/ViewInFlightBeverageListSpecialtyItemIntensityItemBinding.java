/*
 * Wraps a layout whose root is itself an image view, used as a single intensity mark, and exposes
 * that root both through getRoot and as beveragesSpecialtyItemIntensityItem. inflate builds the
 * view and hands it to bind, which needs no child lookups because the only bound view is the root.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.quavalor.menu.R;

/**
* The root of this class is AppCompatImageView */
@SuppressWarnings("all")
public final class ViewInFlightBeverageListSpecialtyItemIntensityItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same object as rootView; bind assigns both from one cast of the same view.
   */
  @NonNull
  public final AppCompatImageView beveragesSpecialtyItemIntensityItem;

  private ViewInFlightBeverageListSpecialtyItemIntensityItemBinding(
      @NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView beveragesSpecialtyItemIntensityItem) {
    this.rootView = rootView;
    this.beveragesSpecialtyItemIntensityItem = beveragesSpecialtyItemIntensityItem;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInFlightBeverageListSpecialtyItemIntensityItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInFlightBeverageListSpecialtyItemIntensityItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_in_flight_beverage_list_specialty_item_intensity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInFlightBeverageListSpecialtyItemIntensityItemBinding bind(
      @NonNull View rootView) {
    // Casting null succeeds, so without this check a binding holding null would be returned
    // instead of failing here with a named error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView fails here with ClassCastException.
    AppCompatImageView beveragesSpecialtyItemIntensityItem = (AppCompatImageView) rootView;

    return new ViewInFlightBeverageListSpecialtyItemIntensityItemBinding((AppCompatImageView) rootView,
        beveragesSpecialtyItemIntensityItem);
  }
}
