/*
 * Binds the feature-carousel card layout, giving typed access to its image and its text view.
 * inflate inflates the layout and delegates to bind, which resolves both children under the root.
 * bind then casts the root to CardView. Lookups run image first, then text, and the first one
 * missing is reported by resource name in a NullPointerException.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class ViewFeatureCarouselViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView carouselImgView;

  @NonNull
  public final AppCompatTextView carouselTextView;

  @NonNull
  public static ViewFeatureCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeatureCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_feature_carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ViewFeatureCarouselViewBinding(@NonNull CardView rootView,
      @NonNull ImageView carouselImgView, @NonNull AppCompatTextView carouselTextView) {
    this.rootView = rootView;
    this.carouselImgView = carouselImgView;
    this.carouselTextView = carouselTextView;
  }

  @NonNull
  public static ViewFeatureCarouselViewBinding bind(@NonNull View rootView) {
    int missingId;
    // The labelled block lets each failed lookup jump straight to the shared throw with its ID
    // recorded in missingId.
    missing: {
      final ImageView carouselImgView = ViewBindings.findChildViewById(rootView, R.id.carouselImgView);
      if (carouselImgView == null) {
        missingId = R.id.carouselImgView;
        break missing;
      }
      // Reached only after the image was found, so if both views are absent the message names
      // carouselImgView, not carouselTextView.
      final AppCompatTextView carouselTextView = ViewBindings.findChildViewById(rootView, R.id.carouselTextView);
      if (carouselTextView == null) {
        missingId = R.id.carouselTextView;
        break missing;
      }
      // The CardView cast comes after the child lookups, so a wrong root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ViewFeatureCarouselViewBinding((CardView) rootView, carouselImgView,
          carouselTextView);
    }
    // Example: with no carouselTextView, the message ends in "package:id/carouselTextView".
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
