/*
 * Fills one page of a trip-details pager from a SegmentViewModel: the flight header, times and
 * status labels, terminals, check-in and booking buttons, baggage link, passengers, call-to-action
 * text, notifications and an optional weather and exchange-rate panel. The constructor stores
 * listener callbacks and binds the annotated views, and bindTripDetails is the single entry point
 * that writes plain text fields and then calls the private show/update helpers in a fixed order.
 * Several sections are gated by CheckInFeatureFlag checks made at bind time, so a flag change only
 * shows on the next bind. Taps reach the listener interfaces declared at the end, either through
 * @OnClick methods or through lambdas attached during binding that capture the current segment.
 * The weather panel's expanded or collapsed state lives only in the forecast container's
 * visibility.
 */
package com.quavalor.mytrips.details;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.mytrips.details.CurrentWeatherConditions;
import com.quavalor.msl.mytrips.details.DailyForecast;
import com.quavalor.msl.mytrips.details.ExchangeRate;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;
import com.quavalor.mytrips.details.widget.TripDetailsNotificationWidget;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.List;

/**
 * View holder for one trip-details page. It fills every section from a SegmentViewModel. Holders
 * are reused, so each show/update method sets visibility itself instead of relying on the layout's
 * defaults.
 */
public class MyTripsTripDetailsPagerItemViewHolder extends BaseTripDetailsPagerAdapter.ViewHolder {

    /**
     * Collaborators passed in by the constructor and never reassigned; the listeners are called
     * only from tap handlers, never while binding, while the formatter and feature flag are read
     * during binding.
     */
    private final CurrencyFormatter currencyFormatter;
    private final ManageBookingListener manageBookingListener;
    private final BookHotelListener bookHotelListener;
    private final RentCarListener rentCarListener;
    private final CheckInListener checkInListener;
    private final ManageCheckInListener manageCheckInListener;
    private final OalListener oalListener;
    /**
     * Queried again on every bind for forecast, notifications, baggage, the connect-to-seat
     * button, call-to-action wording and the e-library section, so its answers are not cached in
     * this holder.
     */
    private final CheckInFeatureFlag checkInFeatureFlag;
    private final MyTripsPassengersWidget.TicketNumberIconClickedCallback ticketNumberListener;
    private final KrisWorldListener krisWorldListener;
    private final BaggageStatusListener baggageStatusListener;
    private final ELibraryListener eLibraryListener;

    @BindView(2131427690)
    View ccvErrorContainer;
    @BindView(2131427682)
    TextView headerBookingReference;
    @BindView(2131427708)
    TextView flightNumber;
    @BindView(2131427687)
    TextView cabinClass;
    @BindView(2131427684)
    TextView bookingStatus;
    @BindView(2131427722)
    TextView origin;
    @BindView(2131427698)
    TextView destination;
    @BindView(2131427723)
    TextView originAirport;
    @BindView(2131427724)
    TextView originAirportCode;
    @BindView(2131427699)
    TextView destinationAirport;
    @BindView(2131427700)
    TextView destinationAirportCode;
    @BindView(2131427726)
    TextView originTerminal;
    @BindView(2131427702)
    TextView destinationTerminal;
    @BindView(2131427709)
    TextView duration;
    @BindView(2131427704)
    TextView departureStatus;
    @BindView(2131427672)
    TextView arrivalStatus;
    @BindView(2131427675)
    TextView aircraft;
    @BindView(2131427706)
    TextView departureTime;
    @BindView(2131427674)
    TextView arrivalTime;
    @BindView(2131427705)
    TextView departureDate;
    @BindView(2131427673)
    TextView arrivalDate;
    @BindView(2131427720)
    LinearLayout terminalLayout;
    @BindView(2131427719)
    LinearLayout notificationContainer;
    @BindView(2131427721)
    TextView operatedBy;
    @BindView(2131427688)
    ImageView carrierLogo;
    @BindView(2131427685)
    LinearLayout eLibraryContainer;
    @BindView(2131427716)
    LinearLayout manageBookingLayout;
    @BindView(2131427655)
    AppCompatButton manageBookingButton;
    @BindView(2131427650)
    AppCompatButton checkinButton;
    @BindView(2131427718)
    AppCompatButton manageCheckinButton;
    @BindView(2131427657)
    AppCompatButton boardingPassButton;
    @BindView(2131427652)
    AppCompatButton krisWorldConnectToSeatButton;
    @BindView(2131427717)
    View manageBookingLinkDivider;
    @BindView(2131427662)
    MyTripsPassengersWidget passengersWidget;
    @BindView(2131427711)
    ImageView headerDestinationImage;
    @BindView(2131427737)
    TextView headerDestinationCity;
    @BindView(2131427725)
    TextView scheduledDepartureTime;
    @BindView(2131427701)
    TextView scheduledArrivalTime;
    @BindView(2131427693)
    LinearLayout currencyAndWeatherContainer;
    @BindView(2131427695)
    LinearLayout weatherCurrencyMessageContainer;
    @BindView(2131427694)
    TextView weatherCurrencyMessage;
    @BindView(2131427710)
    TextView fromCurrency;
    @BindView(2131427736)
    TextView toCurrency;
    @BindView(2131427697)
    TextView estimated;
    @BindView(2131427671)
    LinearLayout weatherForecastContainer;
    @BindView(2131427744)
    TextView currentWeatherDestinationCity;
    @BindView(2131427774)
    TextView currentWeatherText;
    @BindView(2131427773)
    ImageView currentWeatherIcon;
    @BindView(2131427778)
    TextView currentWeatherTemperature;
    @BindView(2131427777)
    LinearLayout weatherShowMoreContainer;
    @BindView(2131427775)
    TextView showMoreAccordion;
    @BindView(2131427776)
    ImageView showMoreAccordionImage;
    @BindView(2131427746)
    TextView weatherForecastDay1Date;
    @BindView(2131427747)
    ImageView weatherForecastDay1Icon;
    @BindView(2131427748)
    TextView weatherForecastDay1MaxTemperature;
    @BindView(2131427749)
    TextView weatherForecastDay1MinTemperature;
    @BindView(2131427750)
    TextView weatherForecastDay2Date;
    @BindView(2131427751)
    ImageView weatherForecastDay2Icon;
    @BindView(2131427752)
    TextView weatherForecastDay2MaxTemperature;
    @BindView(2131427753)
    TextView weatherForecastDay2MinTemperature;
    @BindView(2131427754)
    TextView weatherForecastDay3Date;
    @BindView(2131427755)
    ImageView weatherForecastDay3Icon;
    @BindView(2131427756)
    TextView weatherForecastDay3MaxTemperature;
    @BindView(2131427757)
    TextView weatherForecastDay3MinTemperature;
    @BindView(2131427758)
    TextView weatherForecastDay4Date;
    @BindView(2131427759)
    ImageView weatherForecastDay4Icon;
    @BindView(2131427760)
    TextView weatherForecastDay4MaxTemperature;
    @BindView(2131427761)
    TextView weatherForecastDay4MinTemperature;
    @BindView(2131427762)
    TextView weatherForecastDay5Date;
    @BindView(2131427763)
    ImageView weatherForecastDay5Icon;
    @BindView(2131427764)
    TextView weatherForecastDay5MaxTemperature;
    @BindView(2131427765)
    TextView weatherForecastDay5MinTemperature;
    @BindView(2131427766)
    TextView weatherForecastDay6Date;
    @BindView(2131427767)
    ImageView weatherForecastDay6Icon;
    @BindView(2131427768)
    TextView weatherForecastDay6MaxTemperature;
    @BindView(2131427769)
    TextView weatherForecastDay6MinTemperature;
    @BindView(2131427649)
    LinearLayout callToActionMessageContainer;
    @BindView(2131427647)
    TextView callToActionMessage1;
    @BindView(2131427648)
    TextView callToActionMessage2;
    @BindView(2131427677)
    LinearLayout baggageStatusContainer;

    /**
     * Stores every collaborator without null checks; a null listener only fails when its tap
     * handler runs, while a null flag or formatter fails during binding.
     */
    public MyTripsTripDetailsPagerItemViewHolder(View itemView,
                                                 CheckInFeatureFlag checkInFeatureFlag,
                                                 CurrencyFormatter currencyFormatter,
                                                 RentCarListener rentCarListener,
                                                 CheckInListener checkInListener,
                                                 ManageCheckInListener manageCheckInListener,
                                                 OalListener oalListener,
                                                 ManageBookingListener manageBookingListener,
                                                 MyTripsPassengersWidget.TicketNumberIconClickedCallback ticketNumberListener,
                                                 BookHotelListener bookHotelListener,
                                                 KrisWorldListener krisWorldListener,
                                                 BaggageStatusListener baggageStatusListener,
                                                 ELibraryListener eLibraryListener) {
        super(itemView);
        this.currencyFormatter = currencyFormatter;
        this.manageBookingListener = manageBookingListener;
        this.bookHotelListener = bookHotelListener;
        this.rentCarListener = rentCarListener;
        this.checkInListener = checkInListener;
        this.manageCheckInListener = manageCheckInListener;
        this.oalListener = oalListener;
        this.checkInFeatureFlag = checkInFeatureFlag;
        this.ticketNumberListener = ticketNumberListener;
        this.krisWorldListener = krisWorldListener;
        this.baggageStatusListener = baggageStatusListener;
        this.eLibraryListener = eLibraryListener;
        // Must run after the fields above are set and before any bind call, because it fills every
        // @BindView field and wires the @OnClick methods of this holder to their views.
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * Writes the simple text fields first and then the composite sections; each helper resets the
     * visibility it controls, so a reused holder shows only the current segment's state.
     */
    public void bindTripDetails(SegmentViewModel segment) {

        Context context = itemView.getContext();

        // A null or empty URL skips the request and leaves the ImageView untouched; otherwise the
        // placeholder shows while loading and also replaces the image if loading fails.
        if (segment.getImageUrl() != null && !segment.getImageUrl().isEmpty()) {
            Picasso.get()
                    .load(segment.getImageUrl())
                    .placeholder(MyTripsResources.drawable.sqapp_img_placeholder)
                    .error(MyTripsResources.drawable.sqapp_img_placeholder)
                    .into(headerDestinationImage);
        }
        headerBookingReference.setText(segment.getBookingReference());
        // The arrival city name is the single argument of the localized format string.
        headerDestinationCity.setText(context.getString(MyTripsResources.string.my_trips_contextual_journey_image_trip_to, segment.getArrivalCityName()));

        // Set in both directions because the holder is reused; a segment without the error must
        // hide a banner left by an earlier one.
        if (segment.isCcvError()) {
            ccvErrorContainer.setVisibility(View.VISIBLE);
        } else {
            ccvErrorContainer.setVisibility(View.GONE);
        }

        // SegmentViewModelMapper puts the formatted flight number (airline code + number) in the
        // flightStatus slot, so getFlightStatus() is the text shown here.
        flightNumber.setText(segment.getFlightStatus());

        operatedBy.setText(segment.getOperatedBy());

        cabinClass.setText(segment.getCabinClass());

        bookingStatus.setText(segment.getBookingStatus());

        origin.setText(segment.getDepartureCityName());

        destination.setText(segment.getArrivalCityName());

        originAirport.setText(segment.getDepartureAirport());

        originAirportCode.setText(segment.getDepartureAirportCode());

        destinationAirport.setText(segment.getArrivalAirport());

        destinationAirportCode.setText(segment.getArrivalAirportCode());

        // Raw terminal value; showTerminals later replaces it with the formatted terminal string
        // when the value is non-empty.
        originTerminal.setText(segment.getDepartureTerminal());

        destinationTerminal.setText(segment.getArrivalTerminal());

        // The duration string is passed unchanged as the format argument of the flying-time text.
        duration.setText(context.getString(MyTripsResources.string.flight_details_flying_time, segment.getDuration()));

        aircraft.setText(segment.getAircraft());

        departureTime.setText(segment.getDepartureTime());

        arrivalTime.setText(segment.getArrivalTime());

        departureDate.setText(segment.getDepartureDate());

        arrivalDate.setText(segment.getArrivalDate());

        // The origin and destination messages each pick one of three labels; for example
        // "Estimated" gives the estimated label, and null or "Scheduled" gives the scheduled one.
        departureStatus.setText(context.getString(getStatusStringRes(segment.getOriginMessage())));

        arrivalStatus.setText(context.getString(getStatusStringRes(segment.getDestinationMessage())));

        showCarrierLogo(segment.getOperatingAirlineCode());

        showScheduledTimes(segment);

        showTerminals(segment);

        // The arrival city doubles as the weather location label in the panel.
        showCurrencyAndWeather(segment.getExchangeRate(), segment.getCurrentWeatherConditions(), segment.getArrivalCityName(), segment.getWeatherCurrencyMessage(), segment.getNextWeekWeatherForecast());

        updateCheckInButtons(segment);

        showBaggageStatus(segment);

        bindPassengers(segment);

        showCallToAction(segment);

        // With the flag off the container is hidden outright and the segment's notifications are
        // never read.
        if (checkInFeatureFlag.enableContextualNotification()) {
            showNotifications(segment.getNotifications());
        } else {
            notificationContainer.setVisibility(View.GONE);
        }

        showELibraryButton(segment.isShowELibrary());
    }

    /**
     * Exact, case-sensitive match on the message; calling equals on the literals keeps a null
     * message from throwing and sends it to the scheduled label.
     */
    @StringRes
    private int getStatusStringRes(String originMessage) {
        int stringResId;
        if ("Actual".equals(originMessage)) {
            stringResId = MyTripsResources.string.trip_details_time_actual_blue_header;
        } else if ("Estimated".equals(originMessage)) {
            stringResId = MyTripsResources.string.trip_details_time_estimated_blue;
        } else {
            stringResId = MyTripsResources.string.trip_details_time_scheduled_blue;
        }
        return stringResId;
    }

    /**
     * Starts from a fixed baseline (all five buttons hidden, manage-booking layout and divider
     * shown), then applies the check-in status and window status. Examples: window "OPEN" with
     * status "CKINBP" shows boarding pass and manage check-in; "NOTOPEN" shows only the
     * manage-booking button and hides the layout and divider; "CLOSE" shows only boarding pass;
     * any other window value keeps the baseline.
     */
    private void updateCheckInButtons(SegmentViewModel segment) {

        checkinButton.setVisibility(View.GONE);
        manageBookingButton.setVisibility(View.GONE);
        boardingPassButton.setVisibility(View.GONE);
        krisWorldConnectToSeatButton.setVisibility(View.GONE);
        manageCheckinButton.setVisibility(View.GONE);

        manageBookingLayout.setVisibility(View.VISIBLE);
        manageBookingLinkDivider.setVisibility(View.VISIBLE);

        // Connect-to-seat wins over the window status: the window is not examined at all, and with
        // the flag off every button stays hidden.
        if ("CONNECT_TO_SEAT".equals(segment.getCheckInStatus())) {
            if (checkInFeatureFlag.enableContextualKrisWorld()) {
                krisWorldConnectToSeatButton.setVisibility(View.VISIBLE);
            }
        } else {
            // In the open window exactly one of the two check-in states can show its buttons; a
            // status other than "CKIN" or "CKINBP" shows none.
            if ("OPEN".equals(segment.getCheckInWindowStatus())) {
                manageBookingButton.setVisibility(View.GONE);
                manageBookingLinkDivider.setVisibility(View.VISIBLE);
                manageBookingLayout.setVisibility(View.VISIBLE);

                if ("CKIN".equals(segment.getCheckInStatus())) {
                    checkinButton.setVisibility(View.VISIBLE);
                } else {
                    checkinButton.setVisibility(View.GONE);
                }
                if ("CKINBP".equals(segment.getCheckInStatus())) {
                    boardingPassButton.setVisibility(View.VISIBLE);
                    manageCheckinButton.setVisibility(View.VISIBLE);
                } else {
                    boardingPassButton.setVisibility(View.GONE);
                    manageCheckinButton.setVisibility(View.GONE);
                }
            } else if ("NOTOPEN".equals(segment.getCheckInWindowStatus())) {
                manageBookingButton.setVisibility(View.VISIBLE);
                manageBookingLinkDivider.setVisibility(View.GONE);
                manageBookingLayout.setVisibility(View.GONE);
            } else if ("CLOSE".equals(segment.getCheckInWindowStatus())) {
                boardingPassButton.setVisibility(View.VISIBLE);
            }
        }

        // Reattached on every bind so the lambdas capture the segment now shown; both the layout
        // and the button open the same booking.
        manageBookingLayout.setOnClickListener(view1 -> onManageBookingClicked(segment, view1));
        manageBookingButton.setOnClickListener(view1 -> onManageBookingClicked(segment, view1));

        // Worked out once at bind time by an exact match on the operating airline code, so the tap
        // handler reports the value of the segment that was bound.
        boolean isOal = "OAL".equals(segment.getOperatingAirlineCode());
        boardingPassButton.setOnClickListener(view -> onOalBoardingPassClicked(isOal, view));
    }

    private void onManageBookingClicked(SegmentViewModel segment, View view) {
        // Forwards the booking reference, host URL, extra parameters and cookie type in the order
        // that ManageBookingListener.openManageBooking declares.
        manageBookingListener.openManageBooking(segment.getBookingReference(),
                segment.getManageBookingHostUrl(),
                segment.getManageBookingParams(),
                segment.getCookieType());
    }

    private void onOalBoardingPassClicked(boolean isOal, View view) {
        oalListener.onOalChanged(isOal);
    }

    /**
     * All work happens only while the forecast flag is on. Inside, the panel hides only when both
     * the rate and the weather are unavailable, and each half is then filled or hidden on its own,
     * so one usable half is enough to show the panel.
     */
    private void showCurrencyAndWeather(ExchangeRate exchangeRate, CurrentWeatherConditions currentWeatherConditions, String weatherLocation, String weatherMessage, List<DailyForecast> nextWeekWeatherForecast) {

        if (checkInFeatureFlag.enableForecastWeatherAndCurrency()) {

            currencyAndWeatherContainer.setVisibility(View.VISIBLE);

            // Example: a rate with fromValue -1 and null weather hides the panel; the same rate
            // with weather present keeps it visible and shows "-" amounts.
            if (isExchangeRateUnavailable(exchangeRate) && isWeatherUnavailable(currentWeatherConditions)) {
                currencyAndWeatherContainer.setVisibility(View.GONE);
            } else {
                currencyAndWeatherContainer.setVisibility(View.VISIBLE);
                currentWeatherDestinationCity.setText(weatherLocation);

                // Shown first and hidden below only when there is no rate object, so a reused
                // holder does not keep them hidden from an earlier segment.
                fromCurrency.setVisibility(View.VISIBLE);
                toCurrency.setVisibility(View.VISIBLE);
                estimated.setVisibility(View.VISIBLE);

                if (exchangeRate == null) {
                    fromCurrency.setVisibility(View.GONE);
                    toCurrency.setVisibility(View.GONE);
                    estimated.setVisibility(View.GONE);
                } else {

                    // A negative fromValue is treated as a missing rate: both amounts become "-"
                    // while the currency codes still show.
                    if(exchangeRate.getFromValue()<0){
                        fromCurrency.setText(itemView.getContext().getString(MyTripsResources.string.trip_details_currency_from, "-", exchangeRate.getFromCurrency()));
                        toCurrency.setText(itemView.getContext().getString(MyTripsResources.string.trip_details_currency_to, "-", exchangeRate.getToCurrency()));
                    } else {
                        // The cast truncates the source amount, so 1.9 prints as "1"; the target
                        // amount goes through the currency formatter with 2 as its second
                        // argument.
                        fromCurrency.setText(itemView.getContext().getString(MyTripsResources.string.trip_details_currency_from, Integer.toString((int) exchangeRate.getFromValue()), exchangeRate.getFromCurrency()));
                        toCurrency.setText(itemView.getContext().getString(MyTripsResources.string.trip_details_currency_to, currencyFormatter.format(BigDecimal.valueOf(exchangeRate.getToValue()), 2), exchangeRate.getToCurrency()));

                    }
                }
                // Text fields are set only for non-null conditions; the icon branch below uses the
                // wider availability test, so temperature text containing "-°C" still shows while
                // its icon is hidden.
                if (currentWeatherConditions != null) {
                    currentWeatherText.setText(currentWeatherConditions.getWeatherText());
                    currentWeatherTemperature.setText(currentWeatherConditions.getTemperature());
                }

                if (isWeatherUnavailable(currentWeatherConditions)) {
                    currentWeatherIcon.setVisibility(View.GONE);
                } else {
                    currentWeatherIcon.setVisibility(View.VISIBLE);
                    // Reached only with non-null conditions, because isWeatherUnavailable returns
                    // true for null; the model supplies the drawable id directly.
                    currentWeatherIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), currentWeatherConditions.getWeatherIconDrawable()));
                }

                // Called only when the panel has data; with both halves unavailable the message
                // container keeps its earlier visibility.
                showWeatherCurrencyMessage(weatherMessage);
            }

            // Runs even when the panel was just hidden, so the forecast rows and the toggle's
            // visibility are current if a later bind shows the panel again.
            bindForecastDays(nextWeekWeatherForecast);

            // Replaced on every bind; the handler reads the container's state at tap time rather
            // than any stored value.
            weatherShowMoreContainer.setOnClickListener(view -> onWeatherToggleClicked(view));
        }
    }

    /**
     * The forecast container's visibility is the only record of the accordion state, so whatever
     * first shows or hides that container sets the state the next tap toggles from.
     */
    private void onWeatherToggleClicked(View view) {
        if (weatherForecastContainer.getVisibility() == View.VISIBLE) {
            collapseWeatherForecast();
        } else {
            expandWeatherForecast();
        }
    }

    private boolean isWeatherUnavailable(CurrentWeatherConditions currentWeatherConditions) {
        // A temperature string containing "-°C" counts as no data; when the conditions are
        // non-null, getTemperature must not return null, or this check throws.
        return currentWeatherConditions == null || currentWeatherConditions.getTemperature().contains("-°C");
    }

    private boolean isExchangeRateUnavailable(ExchangeRate exchangeRate) {
        // Only a negative fromValue marks the rate missing; zero counts as available and is
        // printed as "0".
        return exchangeRate == null || exchangeRate.getFromValue()<0;
    }

    /**
     * Both null and the empty string hide the message container.
     */
    private void showWeatherCurrencyMessage(String weatherMessage) {
        if (weatherMessage != null && !weatherMessage.isEmpty()) {
            weatherCurrencyMessageContainer.setVisibility(View.VISIBLE);
            weatherCurrencyMessage.setText(weatherMessage);
        } else {
            weatherCurrencyMessageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of three outcomes in order: the fixed connect-to-seat message (flag on and status
     * "CONNECT_TO_SEAT"), the segment's own messages if either is non-null, or a hidden container.
     * The container is shown first so the first two outcomes need not set it again.
     */
    private void showCallToAction(SegmentViewModel segment) {
        callToActionMessageContainer.setVisibility(View.VISIBLE);

        if(checkInFeatureFlag.enableContextualKrisWorld() && "CONNECT_TO_SEAT".equals(segment.getCheckInStatus())) {
            callToActionMessage1.setVisibility(View.VISIBLE);
            callToActionMessage1.setText(itemView.getContext().getString(MyTripsResources.string.my_trips_contextual_journey_krisworld_message));

            // The second line is hidden so a message left from an earlier segment does not appear
            // under the fixed text.
            callToActionMessage2.setVisibility(View.GONE);
        }
        else if (segment.getCallToActionMsg1() != null
                || segment.getCallToActionMsg2() != null) {

            if (segment.getCallToActionMsg1() != null) {
                callToActionMessage1.setVisibility(View.VISIBLE);
                // Only reachable with the flag off; then a flown window with the connect-to-seat
                // status swaps the first supplied message for the fixed flown text.
                if(!checkInFeatureFlag.enableContextualKrisWorld() && "FLOWN".equals(segment.getCheckInWindowStatus()) && "CONNECT_TO_SEAT".equals(segment.getCheckInStatus())){
                    callToActionMessage1.setText(itemView.getContext().getString(MyTripsResources.string.trip_details_flight_flown));
                }else {
                    // The single-argument Html.fromHtml parses the message's tags into styled
                    // text, so the message is HTML markup rather than plain text.
                    callToActionMessage1.setText(Html.fromHtml(segment.getCallToActionMsg1()));
                }
            } else {
                callToActionMessage1.setVisibility(View.GONE);
            }

            // Handled on its own, so either message can show without the other.
            if (segment.getCallToActionMsg2() != null) {
                callToActionMessage2.setVisibility(View.VISIBLE);
                callToActionMessage2.setText(Html.fromHtml(segment.getCallToActionMsg2()));
            } else {
                callToActionMessage2.setVisibility(View.GONE);
            }
        } else {
            callToActionMessageContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the container, label and arrow together so the three always agree;
     * collapseWeatherForecast is the exact inverse.
     */
    private void expandWeatherForecast() {
        weatherForecastContainer.setVisibility(View.VISIBLE);
        showMoreAccordion.setText(itemView.getResources().getString(MyTripsResources.string.trip_details_weather_and_currency_hide));
        showMoreAccordionImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), MyTripsResources.drawable.ic_arrow_up_grey));
    }

    private void collapseWeatherForecast() {
        weatherForecastContainer.setVisibility(View.GONE);
        showMoreAccordion.setText(itemView.getResources().getString(MyTripsResources.string.trip_details_weather_and_currency_see_more));
        showMoreAccordionImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), MyTripsResources.drawable.ic_arrow_down_grey));
    }

    /**
     * Fills fixed slots by position: entry 0 goes to the day-1 views, up to entry 5 in the day-6
     * views. Entries past the sixth are ignored, and slots past the list's size are not touched. A
     * null or empty list hides the show-more toggle, which leaves no way to expand the forecast.
     */
    private void bindForecastDays(List<DailyForecast> dailyForecast) {
        if (dailyForecast != null && !dailyForecast.isEmpty()) {
            weatherShowMoreContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < dailyForecast.size(); i++) {
                switch (i) {
                    case 0:
                        bindForecastDay(dailyForecast.get(i), weatherForecastDay1Date, weatherForecastDay1Icon, weatherForecastDay1MaxTemperature, weatherForecastDay1MinTemperature);
                        break;
                    case 1:
                        bindForecastDay(dailyForecast.get(i), weatherForecastDay2Date, weatherForecastDay2Icon, weatherForecastDay2MaxTemperature, weatherForecastDay2MinTemperature);
                        break;
                    case 2:
                        bindForecastDay(dailyForecast.get(i), weatherForecastDay3Date, weatherForecastDay3Icon, weatherForecastDay3MaxTemperature, weatherForecastDay3MinTemperature);
                        break;
                    case 3:
                        bindForecastDay(dailyForecast.get(i), weatherForecastDay4Date, weatherForecastDay4Icon, weatherForecastDay4MaxTemperature, weatherForecastDay4MinTemperature);
                        break;
                    case 4:
                        bindForecastDay(dailyForecast.get(i), weatherForecastDay5Date, weatherForecastDay5Icon, weatherForecastDay5MaxTemperature, weatherForecastDay5MinTemperature);
                        break;
                    case 5:
                        bindForecastDay(dailyForecast.get(i), weatherForecastDay6Date, weatherForecastDay6Icon, weatherForecastDay6MaxTemperature, weatherForecastDay6MinTemperature);
                }
            }
        } else {
            weatherShowMoreContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Despite the day-1 parameter names, this fills whichever slot the caller passes; the icon is
     * a drawable id taken from the model.
     */
    private void bindForecastDay(DailyForecast dailyForecast, TextView weatherForecastDay1Date, ImageView weatherForecastDay1Icon, TextView weatherForecastDay1MaxTemperature, TextView weatherForecastDay1MinTemperature) {
        weatherForecastDay1Date.setText(dailyForecast.getDate());
        weatherForecastDay1Icon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), dailyForecast.getDrawableWeatherIcon()));
        weatherForecastDay1MaxTemperature.setText(dailyForecast.getMaxTemperature());
        weatherForecastDay1MinTemperature.setText(dailyForecast.getMinTemperature());
    }

    /**
     * Only the two exact codes "MI" and "SQ" produce a logo; any other code, including null, hides
     * the view.
     */
    private void showCarrierLogo(String airlineId) {
        if ("MI".equals(airlineId)) {
            carrierLogo.setVisibility(View.VISIBLE);
            carrierLogo.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), MyTripsResources.drawable.ic_carrier_logo_silkair));
        } else if ("SQ".equals(airlineId)) {
            carrierLogo.setVisibility(View.VISIBLE);
            carrierLogo.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), MyTripsResources.drawable.ic_carrier_logo_sia));
        } else {
            carrierLogo.setVisibility(View.GONE);
        }
    }

    /**
     * The widget is cleared first so a reused holder does not add this segment's passengers to the
     * previous ones; the callback and baggage flag are set before the rows are added. The
     * passenger list must not be null.
     */
    private void bindPassengers(SegmentViewModel segment) {
        List<Passengers> passengers = segment.getPassengers();
        passengersWidget.clearPassengers();
        passengersWidget.setOnTicketNumberIconClickedCallback(ticketNumberListener);
        passengersWidget.setBaggageFeatureFlag(checkInFeatureFlag.enableBaggageStatus());

        for (int i = 0; i < passengers.size(); i++) {
            // Each row gets seat number, name and ticket number, in that argument order.
            passengersWidget.addPassenger(passengers.get(i).getSeatNumber(),
                    passengers.get(i).getName(), passengers.get(i).getTicketNumber());
        }
    }

    private void showTerminals(SegmentViewModel segment) {

        String departureTerminal = segment.getDepartureTerminal();
        String arrivalTerminal = segment.getArrivalTerminal();

        // TextUtils.isEmpty treats null and "" alike, so the row shows when at least one terminal
        // has text; a row with only one side filled formats only that side.
        if (!TextUtils.isEmpty(departureTerminal) || !TextUtils.isEmpty(arrivalTerminal)) {
            terminalLayout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(departureTerminal)) {
                originTerminal.setVisibility(View.VISIBLE);
                originTerminal.setText(itemView.getContext().getResources().getString(MyTripsResources.string.flight_status_terminal, departureTerminal));
            }

            if (!TextUtils.isEmpty(arrivalTerminal)) {
                destinationTerminal.setVisibility(View.VISIBLE);
                destinationTerminal.setText(itemView.getContext().getResources().getString(MyTripsResources.string.flight_status_terminal, arrivalTerminal));
            }
        } else {
            terminalLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A grey scheduled time is shown next to a non-scheduled status so the planned time can be
     * compared with the actual or estimated one. Example: origin message "Estimated" shows the
     * segment time in grey. The two messages must not be null, since equals is called on them.
     */
    private void showScheduledTimes(SegmentViewModel segment) {

        if (!segment.getOriginMessage().equals("Scheduled")) {
            scheduledDepartureTime.setText(itemView.getContext().getResources().getString(MyTripsResources.string.trip_details_time_scheduled_grey, segment.getSegmentTime()));
            scheduledDepartureTime.setVisibility(View.VISIBLE);
        } else {
            scheduledDepartureTime.setVisibility(View.GONE);
        }

        if (!segment.getDestinationMessage().equals("Scheduled")) {
            // The arrival side uses getArrivalTimeOnly, while the departure side above uses
            // getSegmentTime.
            scheduledArrivalTime.setText(itemView.getContext().getResources().getString(MyTripsResources.string.trip_details_time_scheduled_grey, segment.getArrivalTimeOnly()));
            scheduledArrivalTime.setVisibility(View.VISIBLE);
        } else {
            scheduledArrivalTime.setVisibility(View.GONE);
        }
    }

    /**
     * The link needs both the global flag and the segment's own flag; with either off the
     * container is hidden.
     */
    private void showBaggageStatus(SegmentViewModel segment) {

        if (checkInFeatureFlag.enableBaggageStatus()) {
            if (segment.isShouldShowBaggageLink()) {
                baggageStatusContainer.setVisibility(View.VISIBLE);
                // Set only when the link is visible and replaced on each such bind, so a tap sends
                // the data of the segment now shown.
                baggageStatusContainer.setOnClickListener(view -> onBaggageStatusClicked(segment, view));
            } else {
                baggageStatusContainer.setVisibility(View.GONE);
            }
        } else {
            baggageStatusContainer.setVisibility(View.GONE);
        }
    }

    private void onBaggageStatusClicked(SegmentViewModel segment, View view) {
        // The arguments follow the parameter order of onViewBaggageStatus; the scheduled departure
        // time fills its departureDate parameter.
        baggageStatusListener.onViewBaggageStatus(
                segment.getPassengers(),
                segment.getDepartureAirportCode(),
                segment.getArrivalAirportCode(),
                segment.getAirlineCode(),
                segment.getFlightNumber(),
                segment.getDepartureScheduledTime(),
                segment.getOperatingAirlineCode(),
                segment.getOperatingFlightNumber()
        );
    }

    /**
     * A null or empty list hides the container. Otherwise old children are removed first, so
     * repeated binds of a reused holder do not pile up, and one new widget is built per string in
     * list order.
     */
    private void showNotifications(List<String> notifications) {
        if (notifications != null && !notifications.isEmpty()) {
            notificationContainer.setVisibility(View.VISIBLE);
            notificationContainer.removeAllViews();
            for (String notification : notifications) {
                TripDetailsNotificationWidget notificationWidget = new TripDetailsNotificationWidget(itemView.getContext());
                notificationWidget.setNotificationText(notification);
                notificationContainer.addView(notificationWidget);
            }
        } else {
            notificationContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Both the global flag and the segment's own flag must be true for the e-library section to
     * show.
     */
    private void showELibraryButton(boolean showELibraryButton) {
        if (checkInFeatureFlag.enableContextualELibrary() && showELibraryButton) {
            eLibraryContainer.setVisibility(View.VISIBLE);
        } else {
            eLibraryContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Taps are wired by ButterKnife during the constructor's bind call, not per segment, so this
     * handler passes no segment data.
     */
    @OnClick(2131427680)
    public void onBookHotelClicked() {
        bookHotelListener.onBookHotelClicked();
    }

    @OnClick(2131427732)
    public void onRentCarClicked() {
        rentCarListener.onRentCarClicked();
    }

    /**
     * Uses the same view id as the checkinButton binding, so this handles that button's taps
     * whenever updateCheckInButtons has made it visible.
     */
    @OnClick(2131427650)
    public void onCheckInClicked() {
        checkInListener.onCheckInClicked();
    }

    /**
     * Uses the same view id as krisWorldConnectToSeatButton, which is only visible for the
     * connect-to-seat status with its flag on.
     */
    @OnClick(2131427652)
    public void onKrisWorldConnectToSeatClicked() {
        krisWorldListener.onKrisWorldConnectToSeatClicked();
    }

    /**
     * Uses the same view id as manageCheckinButton, which only shows in the open window with
     * status "CKINBP".
     */
    @OnClick(2131427718)
    public void onManageCheckInClicked() {
        manageCheckInListener.onManageCheckInClicked();
    }

    @OnClick(2131427703)
    public void onELibraryButtonClicked() {
        eLibraryListener.onELibraryButtonClicked();
    }

    /**
     * Each interface below is one callback a host supplies through the constructor; none returns a
     * value, so the holder never learns whether the tap was handled.
     */
    public interface ManageCheckInListener {
        void onManageCheckInClicked();
    }

    /**
     * Receives whether the bound segment's operating airline code is exactly "OAL" when the
     * boarding-pass button is tapped.
     */
    public interface OalListener {
        void onOalChanged(boolean isOal);
    }

    public interface BookHotelListener {
        void onBookHotelClicked();
    }

    public interface RentCarListener {
        void onRentCarClicked();
    }

    public interface CheckInListener {
        void onCheckInClicked();
    }

    /**
     * Called with the segment's booking reference, manage-booking host URL, extra parameters and
     * cookie type, in that order.
     */
    public interface ManageBookingListener {
        void openManageBooking(String bookingRef, String hostUrl, String additionalParams, String cookieType);
    }

    public interface KrisWorldListener {
        void onKrisWorldConnectToSeatClicked();
    }

    /**
     * The departure and arrival stations are airport codes, and departureDate receives the
     * segment's scheduled departure time.
     */
    public interface BaggageStatusListener {
        void onViewBaggageStatus(List<Passengers> passengers,
                                 String departureStation,
                                 String arrivalStation,
                                 String airlineCode,
                                 String flightNumber,
                                 String departureDate,
                                 String operatingAirlineCode,
                                 String operatingFlightNumber);
    }

    public interface ELibraryListener {
        void onELibraryButtonClicked();
    }
}
