/*
 * Holds typed references to the origin and destination parts of the fare-deals picker layout.
 * These are an origin container with its text, and a destination container with its text, a second
 * destination text and a reset image. inflate creates the tree and always hands its root to bind,
 * attaching it to a parent afterwards only on request. bind resolves the six children by id, one
 * after another, and returns a binding only when all of them exist. Otherwise it reports the
 * resource name of the first missing id in a NullPointerException.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.parallel.faredeals.R;

public final class WidgetFareDealsOdpickerBinding implements ViewBinding {

  /**
   * Reached through getRoot, whose LinearLayout return type lets callers skip a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fareDealsOdpickerDestination;

  /**
   * Typed as RelativeLayout, while the origin container is a LinearLayout. bind's assignments from
   * findChildViewById cast to these types, so the layout must use exactly them.
   */
  @NonNull
  public final RelativeLayout fareDealsOdpickerDestinationContainer;

  @NonNull
  public final ImageView fareDealsOdpickerDestinationReset;

  @NonNull
  public final TextView fareDealsOdpickerDestinationTo;

  @NonNull
  public final TextView fareDealsOdpickerOrigin;

  @NonNull
  public final LinearLayout fareDealsOdpickerOriginContainer;

  private WidgetFareDealsOdpickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fareDealsOdpickerDestination,
      @NonNull RelativeLayout fareDealsOdpickerDestinationContainer,
      @NonNull ImageView fareDealsOdpickerDestinationReset,
      @NonNull TextView fareDealsOdpickerDestinationTo, @NonNull TextView fareDealsOdpickerOrigin,
      @NonNull LinearLayout fareDealsOdpickerOriginContainer) {
    this.rootView = rootView;
    this.fareDealsOdpickerDestination = fareDealsOdpickerDestination;
    this.fareDealsOdpickerDestinationContainer = fareDealsOdpickerDestinationContainer;
    this.fareDealsOdpickerDestinationReset = fareDealsOdpickerDestinationReset;
    this.fareDealsOdpickerDestinationTo = fareDealsOdpickerDestinationTo;
    this.fareDealsOdpickerOrigin = fareDealsOdpickerOrigin;
    this.fareDealsOdpickerOriginContainer = fareDealsOdpickerOriginContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive the root's layout params.
   */
  @NonNull
  public static WidgetFareDealsOdpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFareDealsOdpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so root is the LinearLayout itself. Attaching
    // inside inflate would return the parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.widget_fare_deals_odpicker, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFareDealsOdpickerBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still names the view that was not found.
    int id;
    // A break from anywhere in this block skips the constructor call. For example, if
    // fareDealsOdpickerDestinationReset is absent, the first two lookups succeed and the third
    // breaks with id equal to R.id.fareDealsOdpickerDestinationReset. The last three lookups are
    // never attempted.
    missingId: {
      id = R.id.fareDealsOdpickerDestination;
      TextView fareDealsOdpickerDestination = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsOdpickerDestination == null) {
        break missingId;
      }

      id = R.id.fareDealsOdpickerDestinationContainer;
      RelativeLayout fareDealsOdpickerDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsOdpickerDestinationContainer == null) {
        break missingId;
      }

      id = R.id.fareDealsOdpickerDestinationReset;
      ImageView fareDealsOdpickerDestinationReset = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsOdpickerDestinationReset == null) {
        break missingId;
      }

      id = R.id.fareDealsOdpickerDestinationTo;
      TextView fareDealsOdpickerDestinationTo = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsOdpickerDestinationTo == null) {
        break missingId;
      }

      id = R.id.fareDealsOdpickerOrigin;
      TextView fareDealsOdpickerOrigin = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsOdpickerOrigin == null) {
        break missingId;
      }

      id = R.id.fareDealsOdpickerOriginContainer;
      LinearLayout fareDealsOdpickerOriginContainer = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsOdpickerOriginContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new WidgetFareDealsOdpickerBinding((LinearLayout) rootView,
          fareDealsOdpickerDestination, fareDealsOdpickerDestinationContainer,
          fareDealsOdpickerDestinationReset, fareDealsOdpickerDestinationTo,
          fareDealsOdpickerOrigin, fareDealsOdpickerOriginContainer);
    }
    // Converts the numeric id to its package:type/name form so the message identifies the view. An
    // id unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
