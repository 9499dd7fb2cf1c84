/*
 * Binds the view_home_recent_search_item_v2 layout, a LinearLayout root with date, origin airport
 * code and destination airport code text views. The root doubles as the item container field.
 * inflate builds the tree and calls bind, which resolves each child by id, stops at the first one
 * missing and throws naming it.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHomeRecentSearchItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeRecentSearchDate;

  @NonNull
  public final TextView homeRecentSearchDestinationAirportCode;

  /**
   * This refers to the same LinearLayout as rootView; bind assigns it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout homeRecentSearchItemContainer;

  @NonNull
  public final TextView homeRecentSearchOriginAirportCode;

  private ViewHomeRecentSearchItemV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView homeRecentSearchDate,
      @NonNull TextView homeRecentSearchDestinationAirportCode,
      @NonNull LinearLayout homeRecentSearchItemContainer,
      @NonNull TextView homeRecentSearchOriginAirportCode) {
    this.rootView = rootView;
    this.homeRecentSearchDate = homeRecentSearchDate;
    this.homeRecentSearchDestinationAirportCode = homeRecentSearchDestinationAirportCode;
    this.homeRecentSearchItemContainer = homeRecentSearchItemContainer;
    this.homeRecentSearchOriginAirportCode = homeRecentSearchOriginAirportCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeRecentSearchItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeRecentSearchItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation: the parent only lends layout params. attachToParent
    // true adds the view below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_recent_search_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeRecentSearchItemV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go date, destination, then origin, so when several are absent the message names the
    // earliest in that order. For example, it names the destination id if only the date exists.
    missingId: {
      id = R.id.home_recent_search_date;
      TextView homeRecentSearchDate = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentSearchDate == null) {
        break missingId;
      }

      id = R.id.home_recent_search_destination_airport_code;
      TextView homeRecentSearchDestinationAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentSearchDestinationAirportCode == null) {
        break missingId;
      }

      // The root view itself is the item container.
      LinearLayout homeRecentSearchItemContainer = (LinearLayout) rootView;

      // The container cast above sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the date and destination are found.
      id = R.id.home_recent_search_origin_airport_code;
      TextView homeRecentSearchOriginAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentSearchOriginAirportCode == null) {
        break missingId;
      }

      return new ViewHomeRecentSearchItemV2Binding((LinearLayout) rootView,
          homeRecentSearchDate, homeRecentSearchDestinationAirportCode,
          homeRecentSearchItemContainer, homeRecentSearchOriginAirportCode);
    }
    // getResourceName maps the failing id to its resource name, so the NullPointerException text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
