/*
 * Binds one trip-details pager page to its holder. The constructor looks up each child view of the
 * page's root view by resource id and stores it in the matching holder field. It also gives six
 * views debounced click listeners that forward taps to holder callbacks. The binding keeps the
 * holder and those six click targets so that unbind() can later null every holder field and detach
 * each listener. Construction and unbind() run once each, in that order, on the same instance. A
 * missing or wrongly typed view makes the constructor throw, leaving the holder partly filled.
 */
package com.quavalor.mytrips.details;

import static com.quavalor.mytrips.MyTripsResources.id.*;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this binding keeps the returned object
 * and calls unbind() when the page's views are let go.
 */
public class MyTripsTripDetailsPagerItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is non-null from construction until the first
   * unbind(), and null afterwards; unbind() uses that null as its "already cleared" marker.
   */
  private MyTripsTripDetailsPagerItemViewHolder boundHolder;

  /**
   * Kept only so unbind() can remove the click listener. The holder's own checkinButton field is
   * nulled separately.
   */
  private View checkinButtonView;

  /**
   * Same role as checkinButtonView, for the connect-to-seat button.
   */
  private View krisWorldConnectToSeatButtonView;

  /**
   * Same role as checkinButtonView, for the manage-check-in button.
   */
  private View manageCheckinButtonView;

  /**
   * Click target with no matching holder field; this reference is the only handle unbind() has on
   * it.
   */
  private View bookHotelView;

  /**
   * Like bookHotelView, a listener-only target that has no holder field.
   */
  private View rentCarView;

  /**
   * Like bookHotelView, a listener-only target. It is distinct from the eLibraryContainer field
   * that the holder receives.
   */
  private View eLibraryButtonView;

  /**
   * Must run on the main thread, because it reads the view tree and sets listeners. The view
   * argument is the page's root, and every id below is searched for beneath it.
   */
  @UiThread
  public MyTripsTripDetailsPagerItemViewHolder_ViewBinding(
      final MyTripsTripDetailsPagerItemViewHolder holder, View view) {
    // Stored before any lookup. If a later lookup throws, this instance is never returned to a
    // caller, so it cannot be unbound.
    this.boundHolder = holder;
    // findRequiredViewAsType throws IllegalStateException when the id is absent, or when the view
    // is not the given class. The quoted description ends up in that exception's message, pointing
    // at the holder field.
    holder.headerDestinationImage = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_image, "field 'headerDestinationImage'", ImageView.class);
    holder.headerDestinationCity = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_trip_to, "field 'headerDestinationCity'", TextView.class);
    holder.headerBookingReference = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_booking_reference_value, "field 'headerBookingReference'", TextView.class);
    // Plain findRequiredView with no class, so any View subtype in the layout satisfies this
    // field. The same applies to manageBookingLinkDivider.
    holder.ccvErrorContainer = Utils.findRequiredView(view, my_trips_view_trip_details_ccv_error_container, "field 'ccvErrorContainer'");
    holder.flightNumber = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_flight_number, "field 'flightNumber'", TextView.class);
    holder.bookingStatus = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_booking_status_value, "field 'bookingStatus'", TextView.class);
    holder.cabinClass = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_cabin_class, "field 'cabinClass'", TextView.class);
    holder.origin = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_origin, "field 'origin'", TextView.class);
    holder.destination = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_destination, "field 'destination'", TextView.class);
    holder.originAirport = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_origin_airport, "field 'originAirport'", TextView.class);
    holder.originAirportCode = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_origin_airport_code, "field 'originAirportCode'", TextView.class);
    holder.destinationAirport = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_destination_airport, "field 'destinationAirport'", TextView.class);
    holder.destinationAirportCode = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_destination_airport_code, "field 'destinationAirportCode'", TextView.class);
    holder.originTerminal = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_origin_terminal, "field 'originTerminal'", TextView.class);
    holder.destinationTerminal = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_destination_terminal, "field 'destinationTerminal'", TextView.class);
    holder.duration = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_flying_time, "field 'duration'", TextView.class);
    holder.aircraft = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_aircraft_value, "field 'aircraft'", TextView.class);
    // The terminal row is bound as a LinearLayout. Changing that layout element to another
    // ViewGroup would make this cast fail at bind time.
    holder.terminalLayout = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_od_terminal_view, "field 'terminalLayout'", LinearLayout.class);
    holder.departureTime = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_estimate_value, "field 'departureTime'", TextView.class);
    holder.arrivalTime = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_actual_value, "field 'arrivalTime'", TextView.class);
    holder.departureDate = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_estimate_date, "field 'departureDate'", TextView.class);
    holder.arrivalDate = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_actual_date, "field 'arrivalDate'", TextView.class);
    holder.departureStatus = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_estimate, "field 'departureStatus'", TextView.class);
    holder.arrivalStatus = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_actual, "field 'arrivalStatus'", TextView.class);
    // The lookup and the cast are split for views that have both a field and a click callback. The
    // local is reused for the listener, and the description names both the field and the method so
    // a missing-view error covers both.
    View checkinView = Utils.findRequiredView(view, my_trips_next_trip_checkin, "field 'checkinButton' and method 'onCheckInClicked'");
    // castView only checks the type of the view found above. A non-AppCompatButton at this id
    // throws here, naming just the field.
    holder.checkinButton = Utils.castView(checkinView, my_trips_next_trip_checkin, "field 'checkinButton'", AppCompatButton.class);
    // Saved so unbind() can remove this listener. Without it, the listener would keep the holder
    // reachable from the view after unbinding.
    this.checkinButtonView = checkinView;
    // DebouncingOnClickListener drops taps that arrive while an earlier debounced tap is still
    // being handled, so a double tap calls onCheckInClicked() once, not twice.
    checkinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The anonymous listener captures the final holder parameter, not the boundHolder field.
        // It keeps calling this holder even after unbind() nulls the field, which is why unbind()
        // must also clear the listener.
        holder.onCheckInClicked();
      }
    });
    // Bound as a field only, with no click listener here. Any tap handling for this button is set
    // up elsewhere.
    holder.boardingPassButton = Utils.findRequiredViewAsType(view, my_trips_next_trip_view_boarding_pass, "field 'boardingPassButton'", AppCompatButton.class);
    // Follows the same find, cast, store and listen sequence as the check-in button, forwarding to
    // onKrisWorldConnectToSeatClicked().
    View krisWorldConnectToSeatView = Utils.findRequiredView(view, my_trips_next_trip_kris_world_connect_to_seat, "field 'krisWorldConnectToSeatButton' and method 'onKrisWorldConnectToSeatClicked'");
    holder.krisWorldConnectToSeatButton = Utils.castView(krisWorldConnectToSeatView, my_trips_next_trip_kris_world_connect_to_seat, "field 'krisWorldConnectToSeatButton'", AppCompatButton.class);
    this.krisWorldConnectToSeatButtonView = krisWorldConnectToSeatView;
    krisWorldConnectToSeatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onKrisWorldConnectToSeatClicked();
      }
    });
    // Same pattern again, for the manage-check-in button.
    View manageCheckinView = Utils.findRequiredView(view, my_trips_view_trip_details_manage_checkin, "field 'manageCheckinButton' and method 'onManageCheckInClicked'");
    holder.manageCheckinButton = Utils.castView(manageCheckinView, my_trips_view_trip_details_manage_checkin, "field 'manageCheckinButton'", AppCompatButton.class);
    this.manageCheckinButtonView = manageCheckinView;
    manageCheckinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onManageCheckInClicked();
      }
    });
    // From here the plain field bindings resume. Each one either succeeds or throws at once; none
    // of them can leave a field null.
    holder.scheduledDepartureTime = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_origin_schedule_time, "field 'scheduledDepartureTime'", TextView.class);
    holder.scheduledArrivalTime = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_destination_schedule_time, "field 'scheduledArrivalTime'", TextView.class);
    holder.manageBookingLayout = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_manage_booking_container, "field 'manageBookingLayout'", LinearLayout.class);
    holder.operatedBy = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_operated_by, "field 'operatedBy'", TextView.class);
    holder.currencyAndWeatherContainer = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_currency_and_weather_container, "field 'currencyAndWeatherContainer'", LinearLayout.class);
    holder.showMoreAccordion = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_see_more, "field 'showMoreAccordion'", TextView.class);
    holder.showMoreAccordionImage = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_see_more_accordion_image, "field 'showMoreAccordionImage'", ImageView.class);
    // Container for the multi-day forecast. The six day slots below add 6 × 4 = 24 bindings: a
    // date, an icon, a maximum and a minimum temperature per day.
    holder.weatherForecastContainer = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_6_days_forecast_container, "field 'weatherForecastContainer'", LinearLayout.class);
    holder.weatherShowMoreContainer = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_see_more_container, "field 'weatherShowMoreContainer'", LinearLayout.class);
    holder.currentWeatherText = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_icon_phrase, "field 'currentWeatherText'", TextView.class);
    holder.currentWeatherIcon = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_icon, "field 'currentWeatherIcon'", ImageView.class);
    holder.currentWeatherTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_temperature, "field 'currentWeatherTemperature'", TextView.class);
    holder.currentWeatherDestinationCity = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_destination_city, "field 'currentWeatherDestinationCity'", TextView.class);
    // Day 1 to day 6 follow the same four-view pattern. Adding a seventh day needs new ids in the
    // layout, new holder fields, and a matching block of nulls in unbind().
    holder.weatherForecastDay1Date = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_1_date, "field 'weatherForecastDay1Date'", TextView.class);
    holder.weatherForecastDay1Icon = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_1_icon, "field 'weatherForecastDay1Icon'", ImageView.class);
    holder.weatherForecastDay1MaxTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_1_temperature_max, "field 'weatherForecastDay1MaxTemperature'", TextView.class);
    holder.weatherForecastDay1MinTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_1_temperature_min, "field 'weatherForecastDay1MinTemperature'", TextView.class);
    holder.weatherForecastDay2Date = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_2_date, "field 'weatherForecastDay2Date'", TextView.class);
    holder.weatherForecastDay2Icon = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_2_icon, "field 'weatherForecastDay2Icon'", ImageView.class);
    holder.weatherForecastDay2MaxTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_2_temperature_max, "field 'weatherForecastDay2MaxTemperature'", TextView.class);
    holder.weatherForecastDay2MinTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_2_temperature_min, "field 'weatherForecastDay2MinTemperature'", TextView.class);
    holder.weatherForecastDay3Date = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_3_date, "field 'weatherForecastDay3Date'", TextView.class);
    holder.weatherForecastDay3Icon = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_3_icon, "field 'weatherForecastDay3Icon'", ImageView.class);
    holder.weatherForecastDay3MaxTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_3_temperature_max, "field 'weatherForecastDay3MaxTemperature'", TextView.class);
    holder.weatherForecastDay3MinTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_3_temperature_min, "field 'weatherForecastDay3MinTemperature'", TextView.class);
    holder.weatherForecastDay4Date = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_4_date, "field 'weatherForecastDay4Date'", TextView.class);
    holder.weatherForecastDay4Icon = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_4_icon, "field 'weatherForecastDay4Icon'", ImageView.class);
    holder.weatherForecastDay4MaxTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_4_temperature_max, "field 'weatherForecastDay4MaxTemperature'", TextView.class);
    holder.weatherForecastDay4MinTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_4_temperature_min, "field 'weatherForecastDay4MinTemperature'", TextView.class);
    holder.weatherForecastDay5Date = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_5_date, "field 'weatherForecastDay5Date'", TextView.class);
    holder.weatherForecastDay5Icon = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_5_icon, "field 'weatherForecastDay5Icon'", ImageView.class);
    holder.weatherForecastDay5MaxTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_5_temperature_max, "field 'weatherForecastDay5MaxTemperature'", TextView.class);
    holder.weatherForecastDay5MinTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_5_temperature_min, "field 'weatherForecastDay5MinTemperature'", TextView.class);
    holder.weatherForecastDay6Date = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_6_date, "field 'weatherForecastDay6Date'", TextView.class);
    holder.weatherForecastDay6Icon = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_6_icon, "field 'weatherForecastDay6Icon'", ImageView.class);
    holder.weatherForecastDay6MaxTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_6_temperature_max, "field 'weatherForecastDay6MaxTemperature'", TextView.class);
    holder.weatherForecastDay6MinTemperature = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_weather_forecast_day_6_temperature_min, "field 'weatherForecastDay6MinTemperature'", TextView.class);
    // Message area for the currency and weather section, bound as a LinearLayout with a TextView
    // inside.
    holder.weatherCurrencyMessageContainer = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_currency_and_weather_error_message_container, "field 'weatherCurrencyMessageContainer'", LinearLayout.class);
    holder.weatherCurrencyMessage = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_currency_and_weather_error_message, "field 'weatherCurrencyMessage'", TextView.class);
    // Bound as the custom passengers widget type. The layout element at this id must be that class
    // or a subclass, or the cast fails.
    holder.passengersWidget = Utils.findRequiredViewAsType(view, my_trips_passengers_widget, "field 'passengersWidget'", MyTripsPassengersWidget.class);
    holder.fromCurrency = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_from_currency, "field 'fromCurrency'", TextView.class);
    holder.toCurrency = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_to_currency, "field 'toCurrency'", TextView.class);
    holder.estimated = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_currency_estimated, "field 'estimated'", TextView.class);
    // Field-only binding with no listener, unlike the manage-check-in button above.
    holder.manageBookingButton = Utils.findRequiredViewAsType(view, my_trips_next_trip_manage_booking_button, "field 'manageBookingButton'", AppCompatButton.class);
    // Bound as a bare View, like ccvErrorContainer.
    holder.manageBookingLinkDivider = Utils.findRequiredView(view, my_trips_view_trip_details_manage_booking_container_divider, "field 'manageBookingLinkDivider'");
    holder.callToActionMessage1 = Utils.findRequiredViewAsType(view, my_trips_next_trip_call_to_action_message_1, "field 'callToActionMessage1'", TextView.class);
    holder.callToActionMessage2 = Utils.findRequiredViewAsType(view, my_trips_next_trip_call_to_action_message_2, "field 'callToActionMessage2'", TextView.class);
    holder.callToActionMessageContainer = Utils.findRequiredViewAsType(view, my_trips_next_trip_call_to_action_message_container, "field 'callToActionMessageContainer'", LinearLayout.class);
    holder.carrierLogo = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_carrier_logo, "field 'carrierLogo'", ImageView.class);
    holder.baggageStatusContainer = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_baggage_status_container, "field 'baggageStatusContainer'", LinearLayout.class);
    holder.notificationContainer = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_notification_container, "field 'notificationContainer'", LinearLayout.class);
    holder.eLibraryContainer = Utils.findRequiredViewAsType(view, my_trips_view_trip_details_browse_e_library_container, "field 'eLibraryContainer'", LinearLayout.class);
    // The description names only a method, because no holder field receives this view. The binding
    // keeps it in its own field for unbind().
    this.bookHotelView = Utils.findRequiredView(view, my_trips_view_trip_details_book_hotel_container, "method 'onBookHotelClicked'");
    // This listener calls onBookHotelClicked() through the captured holder, and is debounced the
    // same way as the buttons above.
    this.bookHotelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onBookHotelClicked();
      }
    });
    // Same listener-only pattern as the hotel target, calling onRentCarClicked().
    this.rentCarView = Utils.findRequiredView(view, my_trips_view_trip_details_rent_car_container, "method 'onRentCarClicked'");
    this.rentCarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onRentCarClicked();
      }
    });
    // Listener-only target. The e-library button is distinct from eLibraryContainer, which is
    // bound above with no click handling.
    this.eLibraryButtonView = Utils.findRequiredView(view, my_trips_view_trip_details_e_library_button, "method 'onELibraryButtonClicked'");
    this.eLibraryButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onELibraryButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the field can be cleared and the holder still reached for the
    // nulling below.
    MyTripsTripDetailsPagerItemViewHolder holder = this.boundHolder;
    // A second call finds boundHolder null and throws. For example, unbind() and then unbind()
    // again fails with "Bindings already cleared."
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the holder's fields, so the binding no longer refers to the holder even while
    // the nulling below runs.
    this.boundHolder = null;

    // Each view field bound in the constructor is nulled here, so the holder stops referencing the
    // view tree. Any field added to the constructor needs a matching line in this list.
    holder.headerDestinationImage = null;
    holder.headerDestinationCity = null;
    holder.headerBookingReference = null;
    holder.ccvErrorContainer = null;
    holder.flightNumber = null;
    holder.bookingStatus = null;
    holder.cabinClass = null;
    holder.origin = null;
    holder.destination = null;
    holder.originAirport = null;
    holder.originAirportCode = null;
    holder.destinationAirport = null;
    holder.destinationAirportCode = null;
    holder.originTerminal = null;
    holder.destinationTerminal = null;
    holder.duration = null;
    holder.aircraft = null;
    holder.terminalLayout = null;
    holder.departureTime = null;
    holder.arrivalTime = null;
    holder.departureDate = null;
    holder.arrivalDate = null;
    holder.departureStatus = null;
    holder.arrivalStatus = null;
    // Nulling checkinButton only clears the holder's copy. The listener is still set on the view
    // and is removed further down through checkinButtonView.
    holder.checkinButton = null;
    holder.boardingPassButton = null;
    holder.krisWorldConnectToSeatButton = null;
    holder.manageCheckinButton = null;
    holder.scheduledDepartureTime = null;
    holder.scheduledArrivalTime = null;
    holder.manageBookingLayout = null;
    holder.operatedBy = null;
    holder.currencyAndWeatherContainer = null;
    holder.showMoreAccordion = null;
    holder.showMoreAccordionImage = null;
    holder.weatherForecastContainer = null;
    holder.weatherShowMoreContainer = null;
    holder.currentWeatherText = null;
    holder.currentWeatherIcon = null;
    holder.currentWeatherTemperature = null;
    holder.currentWeatherDestinationCity = null;
    holder.weatherForecastDay1Date = null;
    holder.weatherForecastDay1Icon = null;
    holder.weatherForecastDay1MaxTemperature = null;
    holder.weatherForecastDay1MinTemperature = null;
    holder.weatherForecastDay2Date = null;
    holder.weatherForecastDay2Icon = null;
    holder.weatherForecastDay2MaxTemperature = null;
    holder.weatherForecastDay2MinTemperature = null;
    holder.weatherForecastDay3Date = null;
    holder.weatherForecastDay3Icon = null;
    holder.weatherForecastDay3MaxTemperature = null;
    holder.weatherForecastDay3MinTemperature = null;
    holder.weatherForecastDay4Date = null;
    holder.weatherForecastDay4Icon = null;
    holder.weatherForecastDay4MaxTemperature = null;
    holder.weatherForecastDay4MinTemperature = null;
    holder.weatherForecastDay5Date = null;
    holder.weatherForecastDay5Icon = null;
    holder.weatherForecastDay5MaxTemperature = null;
    holder.weatherForecastDay5MinTemperature = null;
    holder.weatherForecastDay6Date = null;
    holder.weatherForecastDay6Icon = null;
    holder.weatherForecastDay6MaxTemperature = null;
    holder.weatherForecastDay6MinTemperature = null;
    holder.weatherCurrencyMessageContainer = null;
    holder.weatherCurrencyMessage = null;
    // The same view types come back from the holder as null from this point. Holder code that runs
    // after unbind() has to handle null in these fields.
    holder.passengersWidget = null;
    holder.fromCurrency = null;
    holder.toCurrency = null;
    holder.estimated = null;
    holder.manageBookingButton = null;
    holder.manageBookingLinkDivider = null;
    holder.callToActionMessage1 = null;
    holder.callToActionMessage2 = null;
    holder.callToActionMessageContainer = null;
    holder.carrierLogo = null;
    holder.baggageStatusContainer = null;
    holder.notificationContainer = null;
    holder.eLibraryContainer = null;

    // Removing the listener breaks the view-to-holder path through the captured holder. The saved
    // reference is then dropped so the binding does not keep the view.
    this.checkinButtonView.setOnClickListener(null);
    this.checkinButtonView = null;
    // Listener removal and the null follow the same order for each of the six saved click targets;
    // the view must be read before it is nulled.
    this.krisWorldConnectToSeatButtonView.setOnClickListener(null);
    this.krisWorldConnectToSeatButtonView = null;
    this.manageCheckinButtonView.setOnClickListener(null);
    this.manageCheckinButtonView = null;
    // Targets without holder fields are reachable only through these saved references, so skipping
    // them here would leave their listeners calling the holder.
    this.bookHotelView.setOnClickListener(null);
    this.bookHotelView = null;
    this.rentCarView.setOnClickListener(null);
    this.rentCarView = null;
    // Last of the six saved targets. After this line, the binding holds no view or holder
    // reference, and any further unbind() call throws.
    this.eLibraryButtonView.setOnClickListener(null);
    this.eLibraryButtonView = null;
  }
}
