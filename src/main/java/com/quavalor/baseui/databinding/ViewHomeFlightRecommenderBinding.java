/*
 * Binds a home screen card made of a ConstraintLayout root that holds an icon, a subtitle TextView
 * and a GradientTextView title. homeFlightRecommenderContainer refers to the root rather than to a
 * child. inflate builds the tree and calls bind. bind finds the three children by id in a fixed
 * order and throws on the first one missing.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;
import com.quavalor.baseui.widgets.GradientTextView;

public final class ViewHomeFlightRecommenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flightRecommenderIcon;

  @NonNull
  public final TextView flightRecommenderSubtitle;

  /**
   * Typed as GradientTextView, so the view with this id in the layout has to be that widget or a
   * subclass of it.
   */
  @NonNull
  public final GradientTextView flightRecommenderTitle;

  /**
   * Same object as rootView, kept under its own name for callers that address the container.
   */
  @NonNull
  public final ConstraintLayout homeFlightRecommenderContainer;

  private ViewHomeFlightRecommenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flightRecommenderIcon,
      @NonNull TextView flightRecommenderSubtitle,
      @NonNull GradientTextView flightRecommenderTitle,
      @NonNull ConstraintLayout homeFlightRecommenderContainer) {
    this.rootView = rootView;
    this.flightRecommenderIcon = flightRecommenderIcon;
    this.flightRecommenderSubtitle = flightRecommenderSubtitle;
    this.flightRecommenderTitle = flightRecommenderTitle;
    this.homeFlightRecommenderContainer = homeFlightRecommenderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFlightRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFlightRecommenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflated ConstraintLayout, not parent, the root; a true attachToParent
    // requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.view_home_flight_recommender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFlightRecommenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon, subtitle, title; e.g. a layout missing only the subtitle fails with
    // flight_recommender_subtitle, and the title is never looked up.
    missingId: {
      id = R.id.flight_recommender_icon;
      ImageView flightRecommenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightRecommenderIcon == null) {
        break missingId;
      }

      id = R.id.flight_recommender_subtitle;
      TextView flightRecommenderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (flightRecommenderSubtitle == null) {
        break missingId;
      }

      id = R.id.flight_recommender_title;
      // The assignment checks the found view's type, so a plain TextView under this id throws
      // ClassCastException rather than the missing-id error.
      GradientTextView flightRecommenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightRecommenderTitle == null) {
        break missingId;
      }

      // Taken after all lookups succeed; this cast and the one passed to the constructor both
      // require a ConstraintLayout root.
      ConstraintLayout homeFlightRecommenderContainer = (ConstraintLayout) rootView;

      return new ViewHomeFlightRecommenderBinding(
          (ConstraintLayout) rootView, flightRecommenderIcon, flightRecommenderSubtitle,
          flightRecommenderTitle, homeFlightRecommenderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
