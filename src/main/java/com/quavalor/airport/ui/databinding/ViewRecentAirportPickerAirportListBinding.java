/*
 * Binds one row of the recently used airports list: the root LinearLayout, an inner LinearLayout
 * container, three TextViews for airport, city and code, and a train-icon image view. inflate
 * builds R.layout.view_recent_airport_picker_airport_list and hands the root to bind. bind looks
 * up the five children by id in field order. It either builds the binding with all of them or
 * throws NullPointerException naming the first absent id. The fields are final and set only in the
 * private constructor.
 */
package com.quavalor.airport.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.airport.ui.R;

public final class ViewRecentAirportPickerAirportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout airportpickerRecentairportListContainer;

  @NonNull
  public final TextView airportpickerRecentairportListItemAirport;

  @NonNull
  public final TextView airportpickerRecentairportListItemCity;

  @NonNull
  public final TextView airportpickerRecentairportListItemCode;

  @NonNull
  public final AppCompatImageView airportpickerRecentairportListTrainIcon;

  private ViewRecentAirportPickerAirportListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout airportpickerRecentairportListContainer,
      @NonNull TextView airportpickerRecentairportListItemAirport,
      @NonNull TextView airportpickerRecentairportListItemCity,
      @NonNull TextView airportpickerRecentairportListItemCode,
      @NonNull AppCompatImageView airportpickerRecentairportListTrainIcon) {
    this.rootView = rootView;
    this.airportpickerRecentairportListContainer = airportpickerRecentairportListContainer;
    this.airportpickerRecentairportListItemAirport = airportpickerRecentairportListItemAirport;
    this.airportpickerRecentairportListItemCity = airportpickerRecentairportListItemCity;
    this.airportpickerRecentairportListItemCode = airportpickerRecentairportListItemCode;
    this.airportpickerRecentairportListTrainIcon = airportpickerRecentairportListTrainIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecentAirportPickerAirportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecentAirportPickerAirportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional addView below is the only attaching step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recent_airport_picker_airport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);;
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecentAirportPickerAirportListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Five lookups, each followed by a break on null. Because id is reassigned just before each
    // lookup, it names the failing view when the block is left.
    missingId: {
      id = R.id.airportpicker_recentairport_list_container;
      LinearLayout airportpickerRecentairportListContainer = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerRecentairportListContainer == null) {
        break missingId;
      }

      id = R.id.airportpicker_recentairport_list_item_airport;
      TextView airportpickerRecentairportListItemAirport = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerRecentairportListItemAirport == null) {
        break missingId;
      }

      id = R.id.airportpicker_recentairport_list_item_city;
      TextView airportpickerRecentairportListItemCity = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerRecentairportListItemCity == null) {
        break missingId;
      }

      id = R.id.airportpicker_recentairport_list_item_code;
      TextView airportpickerRecentairportListItemCode = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerRecentairportListItemCode == null) {
        break missingId;
      }

      id = R.id.airportpicker_recentairport_list_train_icon;
      AppCompatImageView airportpickerRecentairportListTrainIcon = ViewBindings.findChildViewById(rootView, id);
      if (airportpickerRecentairportListTrainIcon == null) {
        break missingId;
      }

      // Reached only with all five children non-null; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewRecentAirportPickerAirportListBinding((LinearLayout) rootView,
          airportpickerRecentairportListContainer, airportpickerRecentairportListItemAirport,
          airportpickerRecentairportListItemCity, airportpickerRecentairportListItemCode,
          airportpickerRecentairportListTrainIcon);
    }
    // For example, a row layout lacking the code TextView leaves id at
    // R.id.airportpicker_recentairport_list_item_code, and its package:type/entry name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
