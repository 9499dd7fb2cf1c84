/*
 * Binds the best-fare empty-state layout: a LinearLayoutCompat root containing a Lottie animation
 * view. FragmentFareDealsBinding calls bind on an included copy of this layout, so a failure here
 * also surfaces from that parent's bind.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavalor.parallel.faredeals.R;

public final class ViewBestFareEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Lottie's view type; a child with this ID of any other class fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final LottieAnimationView bestFareEmptyStateImage;

  private ViewBestFareEmptyStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView bestFareEmptyStateImage) {
    this.rootView = rootView;
    this.bestFareEmptyStateImage = bestFareEmptyStateImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBestFareEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBestFareEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached; attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_best_fare_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBestFareEmptyStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // With one child, a break can only carry R.id.bestFareEmptyStateImage to the throw.
    missingId: {
      id = R.id.bestFareEmptyStateImage;
      LottieAnimationView bestFareEmptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (bestFareEmptyStateImage == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat. When bound through an include, the
      // included root is what arrives here.
      return new ViewBestFareEmptyStateBinding((LinearLayoutCompat) rootView, bestFareEmptyStateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
