/*
 * Binds a seasonal loading layout with a ConstraintLayout root and three AppCompatImageView
 * children, a spinner, a car image and a launcher image. The spinner container field is the root
 * itself. inflate creates the tree and bind checks the three children by id in a fixed order,
 * stopping at the first one missing.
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

public final class ViewChristmasLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView christmasLoadingSpinner;

  /**
   * Not a separate child but the root ConstraintLayout, assigned by casting rootView in bind.
   */
  @NonNull
  public final ConstraintLayout christmasLoadingSpinnerContainer;

  @NonNull
  public final AppCompatImageView christmasSantaCar;

  @NonNull
  public final AppCompatImageView siaLauncher;

  private ViewChristmasLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView christmasLoadingSpinner,
      @NonNull ConstraintLayout christmasLoadingSpinnerContainer,
      @NonNull AppCompatImageView christmasSantaCar, @NonNull AppCompatImageView siaLauncher) {
    this.rootView = rootView;
    this.christmasLoadingSpinner = christmasLoadingSpinner;
    this.christmasLoadingSpinnerContainer = christmasLoadingSpinnerContainer;
    this.christmasSantaCar = christmasSantaCar;
    this.siaLauncher = siaLauncher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChristmasLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChristmasLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned binding's root is this layout; attachToParent true then
    // adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_christmas_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChristmasLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookup is spinner, car, launcher; if both the car and launcher are missing, the
    // message names only christmas_santa_car, because the break happens before id moves on.
    missingId: {
      id = R.id.christmas_loading_spinner;
      AppCompatImageView christmasLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (christmasLoadingSpinner == null) {
        break missingId;
      }

      // Placed between lookups but cannot fail except by ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout christmasLoadingSpinnerContainer = (ConstraintLayout) rootView;

      id = R.id.christmas_santa_car;
      AppCompatImageView christmasSantaCar = ViewBindings.findChildViewById(rootView, id);
      if (christmasSantaCar == null) {
        break missingId;
      }

      // Each lookup is checked at run time against the declared type, so a view with this id that
      // is not an AppCompatImageView raises ClassCastException here.
      id = R.id.sia_launcher;
      AppCompatImageView siaLauncher = ViewBindings.findChildViewById(rootView, id);
      if (siaLauncher == null) {
        break missingId;
      }

      return new ViewChristmasLoadingBinding((ConstraintLayout) rootView,
          christmasLoadingSpinner, christmasLoadingSpinnerContainer, christmasSantaCar, siaLauncher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
