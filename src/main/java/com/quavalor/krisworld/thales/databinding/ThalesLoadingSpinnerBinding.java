/*
 * Binds the thales_loading_spinner layout, whose ConstraintLayout root holds one required
 * FrameLayout. The inflate overloads create the tree and delegate to bind. bind looks the
 * container up by ID and throws NullPointerException naming the ID if it is missing.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

/**
 * Exposes only the spinner container; callers reach the root through getRoot.
 */
public final class ThalesLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingSpinnerContainer;

  private ThalesLoadingSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingSpinnerContainer) {
    this.rootView = rootView;
    this.loadingSpinnerContainer = loadingSpinnerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attachment happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.thales_loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesLoadingSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup either reaches the return or breaks with id set to
    // R.id.loadingSpinnerContainer.
    missingId: {
      id = R.id.loadingSpinnerContainer;
      FrameLayout loadingSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ThalesLoadingSpinnerBinding((ConstraintLayout) rootView, loadingSpinnerContainer);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
