/*
 * Binds R.layout.thales_carousel_spotlight, whose ConstraintLayout root holds four TextViews for
 * origin name, destination name, time to destination and estimated arrival time. inflate builds
 * the tree and passes it to bind, which finds each TextView by id in turn. It either returns a
 * binding with all four set or throws naming the first id it could not find.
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

public final class ThalesCarouselSpotlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView thalesCarouselSpotlightDestinationName;

  @NonNull
  public final TextView thalesCarouselSpotlightEstimatedArrivalTime;

  @NonNull
  public final TextView thalesCarouselSpotlightOriginName;

  @NonNull
  public final TextView thalesCarouselSpotlightTimeToDestination;

  private ThalesCarouselSpotlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView thalesCarouselSpotlightDestinationName,
      @NonNull TextView thalesCarouselSpotlightEstimatedArrivalTime,
      @NonNull TextView thalesCarouselSpotlightOriginName,
      @NonNull TextView thalesCarouselSpotlightTimeToDestination) {
    this.rootView = rootView;
    this.thalesCarouselSpotlightDestinationName = thalesCarouselSpotlightDestinationName;
    this.thalesCarouselSpotlightEstimatedArrivalTime = thalesCarouselSpotlightEstimatedArrivalTime;
    this.thalesCarouselSpotlightOriginName = thalesCarouselSpotlightOriginName;
    this.thalesCarouselSpotlightTimeToDestination = thalesCarouselSpotlightTimeToDestination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThalesCarouselSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesCarouselSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.thales_carousel_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThalesCarouselSpotlightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first. For instance, if only the origin name view is absent,
    // the first two lookups pass and the throw below reports
    // R.id.thales_carousel_spotlight_origin_name.
    missingId: {
      id = R.id.thales_carousel_spotlight_destination_name;
      TextView thalesCarouselSpotlightDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (thalesCarouselSpotlightDestinationName == null) {
        break missingId;
      }

      id = R.id.thales_carousel_spotlight_estimated_arrival_time;
      TextView thalesCarouselSpotlightEstimatedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (thalesCarouselSpotlightEstimatedArrivalTime == null) {
        break missingId;
      }

      id = R.id.thales_carousel_spotlight_origin_name;
      TextView thalesCarouselSpotlightOriginName = ViewBindings.findChildViewById(rootView, id);
      if (thalesCarouselSpotlightOriginName == null) {
        break missingId;
      }

      id = R.id.thales_carousel_spotlight_time_to_destination;
      TextView thalesCarouselSpotlightTimeToDestination = ViewBindings.findChildViewById(rootView, id);
      if (thalesCarouselSpotlightTimeToDestination == null) {
        break missingId;
      }

      // Runs once all four TextViews are found; the cast assumes the root view passed to bind is a
      // ConstraintLayout.
      return new ThalesCarouselSpotlightBinding((ConstraintLayout) rootView,
          thalesCarouselSpotlightDestinationName, thalesCarouselSpotlightEstimatedArrivalTime,
          thalesCarouselSpotlightOriginName, thalesCarouselSpotlightTimeToDestination);
    }
    // getResourceName converts the integer id into a readable resource name, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
