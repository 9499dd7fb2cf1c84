/*
 * Binds the 18 views of one multi-city flight card from R.layout.widget_multi_city. The card shows
 * origin and destination airport codes and city names, with empty-state texts for each end. It
 * also has a swap icon split into arrow and background images, a flight icon, a remove button, a
 * flight ID label, and a departure-date header, value and error. The layout is inflated directly
 * into a required parent, and that parent becomes the binding root, so getRoot returns the
 * caller's container. bind looks up every child by ID in a fixed order and builds the binding only
 * when all are present.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetMultiCityBinding implements ViewBinding {
  /**
   * Not a view created by this layout: it is the parent given to inflate, or whatever view was
   * passed to bind, hence the plain View type.
   */
  @NonNull
  private final View rootView;

  /**
   * The declared type is checked when bind assigns the lookup result, so a view with this ID of
   * another type fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final LinearLayout multiCityDepartureDateContainer;

  @NonNull
  public final AppCompatTextView multiCityDepartureDateHeader;

  @NonNull
  public final AppCompatTextView multiCityDestinationAirportCode;

  @NonNull
  public final AppCompatTextView multiCityDestinationCityName;

  /**
   * Both dividers are bound as plain View, so any view type carrying these IDs is accepted.
   */
  @NonNull
  public final View multiCityDivider;

  @NonNull
  public final AppCompatTextView multiCityEmptyArrivalCity;

  @NonNull
  public final AppCompatTextView multiCityEmptyDepartureCity;

  @NonNull
  public final AppCompatImageView multiCityFlightIcon;

  @NonNull
  public final ConstraintLayout multiCityIconContainer;

  /**
   * The swap icon is two separate ImageViews, arrows and background, so each can be changed on its
   * own.
   */
  @NonNull
  public final ImageView multiCityOdselectorSwapIconArrows;

  @NonNull
  public final ImageView multiCityOdselectorSwapIconBackground;

  @NonNull
  public final AppCompatTextView multiCityOriginAirportCode;

  @NonNull
  public final AppCompatTextView multiCityOriginCityName;

  @NonNull
  public final View multiCityOriginDestinationDivider;

  @NonNull
  public final AppCompatImageView multiCityRemoveFlightCard;

  @NonNull
  public final AppCompatTextView multiCitySearchFlightId;

  @NonNull
  public final AppCompatTextView multiCitySelectDepartureDate;

  @NonNull
  public final AppCompatTextView multiCitySelectDepartureDateError;

  /**
   * Only bind calls this, so every field is non-null once the binding exists.
   */
  private WidgetMultiCityBinding(@NonNull View rootView,
      @NonNull LinearLayout multiCityDepartureDateContainer,
      @NonNull AppCompatTextView multiCityDepartureDateHeader,
      @NonNull AppCompatTextView multiCityDestinationAirportCode,
      @NonNull AppCompatTextView multiCityDestinationCityName, @NonNull View multiCityDivider,
      @NonNull AppCompatTextView multiCityEmptyArrivalCity,
      @NonNull AppCompatTextView multiCityEmptyDepartureCity,
      @NonNull AppCompatImageView multiCityFlightIcon,
      @NonNull ConstraintLayout multiCityIconContainer,
      @NonNull ImageView multiCityOdselectorSwapIconArrows,
      @NonNull ImageView multiCityOdselectorSwapIconBackground,
      @NonNull AppCompatTextView multiCityOriginAirportCode,
      @NonNull AppCompatTextView multiCityOriginCityName,
      @NonNull View multiCityOriginDestinationDivider,
      @NonNull AppCompatImageView multiCityRemoveFlightCard,
      @NonNull AppCompatTextView multiCitySearchFlightId,
      @NonNull AppCompatTextView multiCitySelectDepartureDate,
      @NonNull AppCompatTextView multiCitySelectDepartureDateError) {
    this.rootView = rootView;
    this.multiCityDepartureDateContainer = multiCityDepartureDateContainer;
    this.multiCityDepartureDateHeader = multiCityDepartureDateHeader;
    this.multiCityDestinationAirportCode = multiCityDestinationAirportCode;
    this.multiCityDestinationCityName = multiCityDestinationCityName;
    this.multiCityDivider = multiCityDivider;
    this.multiCityEmptyArrivalCity = multiCityEmptyArrivalCity;
    this.multiCityEmptyDepartureCity = multiCityEmptyDepartureCity;
    this.multiCityFlightIcon = multiCityFlightIcon;
    this.multiCityIconContainer = multiCityIconContainer;
    this.multiCityOdselectorSwapIconArrows = multiCityOdselectorSwapIconArrows;
    this.multiCityOdselectorSwapIconBackground = multiCityOdselectorSwapIconBackground;
    this.multiCityOriginAirportCode = multiCityOriginAirportCode;
    this.multiCityOriginCityName = multiCityOriginCityName;
    this.multiCityOriginDestinationDivider = multiCityOriginDestinationDivider;
    this.multiCityRemoveFlightCard = multiCityRemoveFlightCard;
    this.multiCitySearchFlightId = multiCitySearchFlightId;
    this.multiCitySelectDepartureDate = multiCitySelectDepartureDate;
    this.multiCitySelectDepartureDateError = multiCitySelectDepartureDateError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent cannot be optional because the layout is inflated into it and it becomes the binding
   * root.
   */
  @NonNull
  public static WidgetMultiCityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is just "parent", before any inflation,
    // since the annotation does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent. Its return
    // value is not kept because bind works from parent.
    inflater.inflate(R.layout.widget_multi_city, parent);
    // The lookups cover all of parent's children, so if parent already contains a card with these
    // IDs, bind can return that earlier card's views instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static WidgetMultiCityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the failing ID in id. For example, if
    // multi_city_origin_airport_code is the only missing view, eleven lookups pass, the twelfth
    // fails, and the message names multi_city_origin_airport_code.
    missingId: {
      id = R.id.multi_city_departure_date_container;
      LinearLayout multiCityDepartureDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiCityDepartureDateContainer == null) {
        break missingId;
      }

      id = R.id.multi_city_departure_date_header;
      AppCompatTextView multiCityDepartureDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (multiCityDepartureDateHeader == null) {
        break missingId;
      }

      id = R.id.multi_city_destination_airport_code;
      AppCompatTextView multiCityDestinationAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (multiCityDestinationAirportCode == null) {
        break missingId;
      }

      id = R.id.multi_city_destination_city_name;
      AppCompatTextView multiCityDestinationCityName = ViewBindings.findChildViewById(rootView, id);
      if (multiCityDestinationCityName == null) {
        break missingId;
      }

      id = R.id.multi_city_divider;
      // Looked up as View, so this check fails only when no child has the ID, never because of the
      // view's type.
      View multiCityDivider = ViewBindings.findChildViewById(rootView, id);
      if (multiCityDivider == null) {
        break missingId;
      }

      id = R.id.multi_city_empty_arrival_city;
      AppCompatTextView multiCityEmptyArrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (multiCityEmptyArrivalCity == null) {
        break missingId;
      }

      id = R.id.multi_city_empty_departure_city;
      AppCompatTextView multiCityEmptyDepartureCity = ViewBindings.findChildViewById(rootView, id);
      if (multiCityEmptyDepartureCity == null) {
        break missingId;
      }

      id = R.id.multi_city_flight_icon;
      AppCompatImageView multiCityFlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiCityFlightIcon == null) {
        break missingId;
      }

      id = R.id.multi_city_icon_container;
      ConstraintLayout multiCityIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiCityIconContainer == null) {
        break missingId;
      }

      id = R.id.multi_city_odselector_swap_icon_arrows;
      // Both swap-icon images are required; a layout with only one of them fails bind at the first
      // missing lookup.
      ImageView multiCityOdselectorSwapIconArrows = ViewBindings.findChildViewById(rootView, id);
      if (multiCityOdselectorSwapIconArrows == null) {
        break missingId;
      }

      id = R.id.multi_city_odselector_swap_icon_background;
      ImageView multiCityOdselectorSwapIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (multiCityOdselectorSwapIconBackground == null) {
        break missingId;
      }

      id = R.id.multi_city_origin_airport_code;
      AppCompatTextView multiCityOriginAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (multiCityOriginAirportCode == null) {
        break missingId;
      }

      id = R.id.multi_city_origin_city_name;
      AppCompatTextView multiCityOriginCityName = ViewBindings.findChildViewById(rootView, id);
      if (multiCityOriginCityName == null) {
        break missingId;
      }

      id = R.id.multi_city_origin_destination_divider;
      View multiCityOriginDestinationDivider = ViewBindings.findChildViewById(rootView, id);
      if (multiCityOriginDestinationDivider == null) {
        break missingId;
      }

      id = R.id.multi_city_remove_flight_card;
      AppCompatImageView multiCityRemoveFlightCard = ViewBindings.findChildViewById(rootView, id);
      if (multiCityRemoveFlightCard == null) {
        break missingId;
      }

      id = R.id.multi_city_search_flight_id;
      AppCompatTextView multiCitySearchFlightId = ViewBindings.findChildViewById(rootView, id);
      if (multiCitySearchFlightId == null) {
        break missingId;
      }

      id = R.id.multi_city_select_departure_date;
      AppCompatTextView multiCitySelectDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (multiCitySelectDepartureDate == null) {
        break missingId;
      }

      id = R.id.multi_city_select_departure_date_error;
      AppCompatTextView multiCitySelectDepartureDateError = ViewBindings.findChildViewById(rootView, id);
      if (multiCitySelectDepartureDateError == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; most share the AppCompatTextView
      // type, so two swapped arguments would still compile and bind the wrong views.
      return new WidgetMultiCityBinding(rootView, multiCityDepartureDateContainer,
          multiCityDepartureDateHeader, multiCityDestinationAirportCode, multiCityDestinationCityName,
          multiCityDivider, multiCityEmptyArrivalCity, multiCityEmptyDepartureCity,
          multiCityFlightIcon, multiCityIconContainer, multiCityOdselectorSwapIconArrows,
          multiCityOdselectorSwapIconBackground, multiCityOriginAirportCode, multiCityOriginCityName,
          multiCityOriginDestinationDivider, multiCityRemoveFlightCard, multiCitySearchFlightId,
          multiCitySelectDepartureDate, multiCitySelectDepartureDateError);
    }
    // getResourceName yields the full package:type/entry name of the failing ID, and the exception
    // is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
