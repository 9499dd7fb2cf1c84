/*
 * Binds the thales_carousel_spotlight_localtime layout to typed fields. inflate builds the view
 * tree and passes it to bind, which looks up four TextViews by ID and wraps them, with the
 * ConstraintLayout root, in one binding. bind can also be called directly on a tree inflated
 * elsewhere. Lookups run in a fixed order and stop at the first absent ID, which is reported by
 * resource name in a NullPointerException.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

/**
 * Every field is final and set once by the private constructor, so a binding exists only after
 * bind has found each of the four TextViews.
 */
public final class ThalesCarouselSpotlightLocaltimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView thalesCarouselSpotlightDestinationLocalTime;

  @NonNull
  public final TextView thalesCarouselSpotlightDestinationName;

  @NonNull
  public final TextView thalesCarouselSpotlightOriginLocalTime;

  @NonNull
  public final TextView thalesCarouselSpotlightOriginName;

  /**
   * Private so that instances come only from bind, which has already checked that no view is null.
   */
  private ThalesCarouselSpotlightLocaltimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView thalesCarouselSpotlightDestinationLocalTime,
      @NonNull TextView thalesCarouselSpotlightDestinationName,
      @NonNull TextView thalesCarouselSpotlightOriginLocalTime,
      @NonNull TextView thalesCarouselSpotlightOriginName) {
    this.rootView = rootView;
    this.thalesCarouselSpotlightDestinationLocalTime = thalesCarouselSpotlightDestinationLocalTime;
    this.thalesCarouselSpotlightDestinationName = thalesCarouselSpotlightDestinationName;
    this.thalesCarouselSpotlightOriginLocalTime = thalesCarouselSpotlightOriginLocalTime;
    this.thalesCarouselSpotlightOriginName = thalesCarouselSpotlightOriginName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ThalesCarouselSpotlightLocaltimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesCarouselSpotlightLocaltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while
    // leaving attachment to the explicit addView below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.thales_carousel_spotlight_localtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing an ID fails the same way whether it was
    // inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ThalesCarouselSpotlightLocaltimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. For example, if the destination name is absent, id equals
    // R.id.thales_carousel_spotlight_destination_name and the two origin lookups never run.
    missingId: {
      id = R.id.thales_carousel_spotlight_destination_local_time;
      TextView thalesCarouselSpotlightDestinationLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (thalesCarouselSpotlightDestinationLocalTime == null) {
        break missingId;
      }

      id = R.id.thales_carousel_spotlight_destination_name;
      TextView thalesCarouselSpotlightDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (thalesCarouselSpotlightDestinationName == null) {
        break missingId;
      }

      id = R.id.thales_carousel_spotlight_origin_local_time;
      TextView thalesCarouselSpotlightOriginLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (thalesCarouselSpotlightOriginLocalTime == null) {
        break missingId;
      }

      id = R.id.thales_carousel_spotlight_origin_name;
      TextView thalesCarouselSpotlightOriginName = ViewBindings.findChildViewById(rootView, id);
      if (thalesCarouselSpotlightOriginName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than NullPointerException.
      return new ThalesCarouselSpotlightLocaltimeBinding((ConstraintLayout) rootView,
          thalesCarouselSpotlightDestinationLocalTime, thalesCarouselSpotlightDestinationName,
          thalesCarouselSpotlightOriginLocalTime, thalesCarouselSpotlightOriginName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
