/*
 * Binds a seasonal loading layout whose ConstraintLayout root doubles as the spinner container and
 * holds two image views, found by the ids cnySeasonalDance and sia_launcher. inflate creates a
 * detached tree, optionally attaches it, and calls bind. bind fails with a NullPointerException
 * naming whichever of the two ids it finds missing first.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class ViewCnyLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView; no child of the layout is looked up for it.
   */
  @NonNull
  public final ConstraintLayout cnyLoadingSpinnerContainer;

  @NonNull
  public final AppCompatImageView cnySeasonalDance;

  @NonNull
  public final AppCompatImageView siaLauncher;

  private ViewCnyLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnyLoadingSpinnerContainer,
      @NonNull AppCompatImageView cnySeasonalDance, @NonNull AppCompatImageView siaLauncher) {
    this.rootView = rootView;
    this.cnyLoadingSpinnerContainer = cnyLoadingSpinnerContainer;
    this.cnySeasonalDance = cnySeasonalDance;
    this.siaLauncher = siaLauncher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCnyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCnyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated ConstraintLayout as the root the binding returns.
    View root = inflater.inflate(R.layout.view_cny_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCnyLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned before any lookup, so a wrong root type fails at once with ClassCastException,
      // before any id is checked.
      ConstraintLayout cnyLoadingSpinnerContainer = (ConstraintLayout) rootView;

      // This id is written in camel case, unlike sia_launcher, and must match the layout's id
      // exactly for the lookup to succeed.
      id = R.id.cnySeasonalDance;
      AppCompatImageView cnySeasonalDance = ViewBindings.findChildViewById(rootView, id);
      if (cnySeasonalDance == null) {
        break missingId;
      }

      id = R.id.sia_launcher;
      AppCompatImageView siaLauncher = ViewBindings.findChildViewById(rootView, id);
      if (siaLauncher == null) {
        break missingId;
      }

      return new ViewCnyLoadingBinding((ConstraintLayout) rootView, cnyLoadingSpinnerContainer,
          cnySeasonalDance, siaLauncher);
    }
    // id was set before every break, so this always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
