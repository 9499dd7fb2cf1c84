/*
 * Binds the amenities empty-state layout, whose root is a LinearLayout holding a title and a
 * subtitle text view. Both inflate overloads end in bind. The root is exposed twice, through
 * getRoot and through inFlightAmenitiesEmptyStateContainer, and both are the same object.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

public final class ViewInflightAmenitiesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView: bind casts the root itself into this field, so it is never looked up by
   * id.
   */
  @NonNull
  public final LinearLayout inFlightAmenitiesEmptyStateContainer;

  @NonNull
  public final TextView inFlightAmenitiesEmptyStateSubTitle;

  @NonNull
  public final TextView inFlightAmenitiesEmptyStateTitle;

  private ViewInflightAmenitiesEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inFlightAmenitiesEmptyStateContainer,
      @NonNull TextView inFlightAmenitiesEmptyStateSubTitle,
      @NonNull TextView inFlightAmenitiesEmptyStateTitle) {
    this.rootView = rootView;
    this.inFlightAmenitiesEmptyStateContainer = inFlightAmenitiesEmptyStateContainer;
    this.inFlightAmenitiesEmptyStateSubTitle = inFlightAmenitiesEmptyStateSubTitle;
    this.inFlightAmenitiesEmptyStateTitle = inFlightAmenitiesEmptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInflightAmenitiesEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInflightAmenitiesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout params while root stays
    // the inflated LinearLayout. Adding it afterwards keeps that return value, and attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_inflight_amenities_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInflightAmenitiesEmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout inFlightAmenitiesEmptyStateContainer = (LinearLayout) rootView;

      id = R.id.inFlightAmenitiesEmptyStateSubTitle;
      TextView inFlightAmenitiesEmptyStateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (inFlightAmenitiesEmptyStateSubTitle == null) {
        break missingId;
      }

      // Lookup order decides what gets reported: with both text views absent, only the subtitle id
      // reaches the message, because the first break skips this check.
      id = R.id.inFlightAmenitiesEmptyStateTitle;
      TextView inFlightAmenitiesEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (inFlightAmenitiesEmptyStateTitle == null) {
        break missingId;
      }

      return new ViewInflightAmenitiesEmptyStateBinding((LinearLayout) rootView,
          inFlightAmenitiesEmptyStateContainer, inFlightAmenitiesEmptyStateSubTitle,
          inFlightAmenitiesEmptyStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
