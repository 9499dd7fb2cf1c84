/*
 * Wraps the inflated loading-spinner layout in a typed holder so callers reach its views without
 * looking them up again. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind casts the root to ConstraintLayout, finds the single required child container and builds
 * the holder. If that child is absent, bind throws a NullPointerException naming its resource ID.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class SiaLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout loadingSpinner;

  @NonNull
  public final FrameLayout loadingSpinnerContainer;

  @NonNull
  public static SiaLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiaLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply matching layout params,
    // while the attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.sia_loading_spinner, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SiaLoadingSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingSpinner, @NonNull FrameLayout loadingSpinnerContainer) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.loadingSpinnerContainer = loadingSpinnerContainer;
  }

  @NonNull
  public static SiaLoadingSpinnerBinding bind(@NonNull View rootView) {
    final ConstraintLayout loadingSpinner = (ConstraintLayout) rootView;

    int missingId;
    // A failed lookup stores its ID and breaks out of this block; only a full success returns from
    // inside it.
    missing: {
      final FrameLayout loadingSpinnerContainer = ViewBindings.findChildViewById(rootView, R.id.loadingSpinnerContainer);
      if (loadingSpinnerContainer == null) {
        missingId = R.id.loadingSpinnerContainer;
        break missing;
      }
      return new SiaLoadingSpinnerBinding((ConstraintLayout) rootView, loadingSpinner,
          loadingSpinnerContainer);
    }
    // getResourceName yields the "package:id/loadingSpinnerContainer" form, which is appended to
    // the message.
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
