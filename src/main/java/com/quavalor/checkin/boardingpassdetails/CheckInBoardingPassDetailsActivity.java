/*
 * Shows the full details of one boarding pass on a single screen. The pass arrives as a parcelable
 * intent extra under the key "boardingPass", which start() writes and getBoardingPass() reads.
 * onCreate injects the date formatter and settings store, then populateViews copies each boarding
 * pass value into its TextView. A missing value hides the whole surrounding container with GONE.
 * Date-time strings are reformatted through DateFormatter using the locale from
 * SettingsPreferencesStore. Each lifecycle override reports to a monitoring callback before
 * delegating to the superclass.
 */
package com.quavalor.checkin.boardingpassdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.FlightSegmentAirport;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInBoardingPassDetailsActivity extends BaseActivity {
    @BindView(R.id.boardingpassdetails_departure_airport) TextView departureAirport;

    /**
     * Each value has a container LinearLayout and a TextView inside it. Hiding the container with
     * GONE removes the whole row from the layout, while the TextView is only written when data
     * exists.
     */
    @BindView(R.id.departure_airport_container) LinearLayout departureAirportContainer;

    @BindView(R.id.departure_terminal_container) LinearLayout departureTerminalContainer;

    @BindView(R.id.boardingpassdetails_departure_terminal) TextView departureTerminal;

    @BindView(R.id.boardingpassdetails_arrival_airport) TextView arrivalAirport;

    @BindView(R.id.arrival_airport_container) LinearLayout arrivalAirportContainer;

    @BindView(R.id.arrival_terminal_container) LinearLayout arrivalTerminalContainer;

    @BindView(R.id.boardingpassdetails_arrival_terminal) TextView arrivalTerminal;

    @BindView(R.id.scheduled_departure_time_container) LinearLayout scheduledDepartureTimeContainer;

    @BindView(R.id.boardingpassdetails_scheduled_time_departure) TextView scheduledTimeDeparture;

    @BindView(R.id.scheduled_arrival_time_container) LinearLayout scheduledArrivalTimeContainer;

    @BindView(R.id.boardingpassdetails_scheduled_time_arrival) TextView scheduledTimeArrival;

    @BindView(R.id.estimated_departure_time_container) LinearLayout estimatedDepartureTimeContainer;

    @BindView(R.id.boardingpassdetails_estimated_time_departure) TextView estimatedTimeDeparture;

    @BindView(R.id.estimated_arrival_time_container) LinearLayout estimatedArrivalTimeContainer;

    @BindView(R.id.boardingpassdetails_estimated_time_arrival) TextView estimatedTimeArrival;

    @BindView(R.id.boardingpassdetails_operating_airline) TextView operatingAirline;

    @BindView(R.id.operating_airline_container) LinearLayout operatingAirlineContainer;

    @BindView(R.id.aircraft_type_container) LinearLayout aircraftTypeContainer;

    @BindView(R.id.boardingpassdetails_aircraft_type) TextView aircraftType;

    @BindView(R.id.boardingpassdetails_eticket_number) TextView eTicketNumber;

    @BindView(R.id.ticket_number_container) LinearLayout ticketNumberContainer;

    @BindView(R.id.booking_reference_container) LinearLayout bookingReferenceContainer;

    @BindView(R.id.boardingpassdetails_booking_reference) TextView bookingReference;

    @BindView(R.id.airline_use_container) LinearLayout airlineUseContainer;

    @BindView(R.id.boardingpassdetails_airline_use) TextView airlineUse;

    @BindView(R.id.additional_information_container) LinearLayout additionalInformationContainer;

    @BindView(R.id.boardingpassdetails_additional_information) TextView additionalInformation;

    @BindView(R.id.lounge_access_container) LinearLayout loungeAccessContainer;

    @BindView(R.id.boardingpassdetails_lounge_access) TextView loungeAccess;

    /**
     * Both injected fields stay null until AndroidInjection.inject runs in onCreate, and
     * formatDateTime dereferences both of them.
     */
    @Inject DateFormatter dateFormatter;

    @Inject SettingsPreferencesStore settingsPreferencesStore;

    /**
     * The extra key here must stay identical to the one read in getBoardingPass, or the details
     * screen will receive null.
     */
    public static void start(Context context, BoardingPass boardingPass) {
        Intent intent = new Intent(context, CheckInBoardingPassDetailsActivity.class);
        intent.putExtra("boardingPass", boardingPass);
        context.startActivity(intent);
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Injection has to happen before populateViews, because the date rows call formatDateTime,
        // which uses the injected fields.
        AndroidInjection.inject(this);

        // This replaces the up arrow with a close icon; the back button itself is switched on by
        // enableBackButton returning true.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        populateViews();
    }

    // Each field is shown when present, otherwise its container is hidden
    private void populateViews() {
        // The screen must be launched with the extra set, as start() does. A missing extra gives
        // null here, and the first getter call below then throws.
        BoardingPass boardingPass = getBoardingPass();

        showDepartureAirport(boardingPass.getOrigin());
        showArrivalAirport(boardingPass.getDestination());

        // Scheduled and estimated times are handled independently, so both the departure rows can
        // be visible at once, or neither.
        if (isEmpty(boardingPass.getDepartureDateTime())) {
            scheduledDepartureTimeContainer.setVisibility(View.GONE);
        } else {
            scheduledTimeDeparture.setText(formatDateTime(boardingPass.getDepartureDateTime()));
        }

        if (isEmpty(boardingPass.getArrivalDateTime())) {
            scheduledArrivalTimeContainer.setVisibility(View.GONE);
        } else {
            scheduledTimeArrival.setText(formatDateTime(boardingPass.getArrivalDateTime()));
        }

        // The airline object is null-checked before its name is read, so a pass without an
        // operating airline hides the row instead of throwing.
        if (boardingPass.getOperatingAirline() != null && !isEmpty(boardingPass.getOperatingAirline().getAirlineName())) {
            operatingAirline.setText(boardingPass.getOperatingAirline().getAirlineName());
        } else {
            operatingAirlineContainer.setVisibility(View.GONE);
        }

        if (isEmpty(boardingPass.getAircraftName())) {
            aircraftTypeContainer.setVisibility(View.GONE);
        } else {
            aircraftType.setText(boardingPass.getAircraftName());
        }

        if (isEmpty(boardingPass.getTicketNumber())) {
            ticketNumberContainer.setVisibility(View.GONE);
        } else {
            eTicketNumber.setText(boardingPass.getTicketNumber());
        }

        if (isEmpty(boardingPass.getBookingRef())) {
            bookingReferenceContainer.setVisibility(View.GONE);
        } else {
            bookingReference.setText(boardingPass.getBookingRef());
        }

        if (isEmpty(boardingPass.getAirlineUse())) {
            airlineUseContainer.setVisibility(View.GONE);
        } else {
            airlineUse.setText(boardingPass.getAirlineUse());
        }

        if (isEmpty(boardingPass.getAdditionalInformation())) {
            additionalInformationContainer.setVisibility(View.GONE);
        } else {
            additionalInformation.setText(boardingPass.getAdditionalInformation());
        }

        // Lounge access is checked only for null rather than with isEmpty, so an empty string
        // still shows the row with blank text.
        if (boardingPass.getLoungeAccess() != null) {
            loungeAccess.setText(boardingPass.getLoungeAccess());
        } else {
            loungeAccessContainer.setVisibility(View.GONE);
        }

        if (isEmpty(boardingPass.getEstimatedArrivalDateTime())) {
            estimatedArrivalTimeContainer.setVisibility(View.GONE);
        } else {
            estimatedTimeArrival.setText(formatDateTime(boardingPass.getEstimatedArrivalDateTime()));
        }

        if (isEmpty(boardingPass.getEstimatedDepartureDateTime())) {
            estimatedDepartureTimeContainer.setVisibility(View.GONE);
        } else {
            estimatedTimeDeparture.setText(formatDateTime(boardingPass.getEstimatedDepartureDateTime()));
        }
    }

    /**
     * A null airport hides both the airport row and the terminal row. Otherwise the name and the
     * terminal are decided separately: a pass with a name but an empty terminal shows only the
     * name row. The parameter shadows the field of the same name, hence the this qualifier.
     */
    private void showDepartureAirport(FlightSegmentAirport departureAirport) {
        if (departureAirport == null) {
            this.departureAirportContainer.setVisibility(View.GONE);
            this.departureTerminalContainer.setVisibility(View.GONE);
            return;
        }

        if (!isEmpty(departureAirport.getAirportName())) {
            this.departureAirport.setText(departureAirport.getAirportName());
        } else {
           this.departureAirportContainer.setVisibility(View.GONE);
        }

        if (!isEmpty(departureAirport.getAirportTerminal())) {
            this.departureTerminal.setText(departureAirport.getAirportTerminal());
        } else {
            this.departureTerminalContainer.setVisibility(View.GONE);
        }
    }

    /**
     * This mirrors showDepartureAirport for the destination, acting on the arrival containers and
     * views.
     */
    private void showArrivalAirport(FlightSegmentAirport arrivalAirport) {
        if (arrivalAirport == null) {
            this.arrivalAirportContainer.setVisibility(View.GONE);
            this.arrivalTerminalContainer.setVisibility(View.GONE);
            return;
        }

        if (!isEmpty(arrivalAirport.getAirportName())) {
            this.arrivalAirport.setText(arrivalAirport.getAirportName());
        } else {
            this.arrivalAirportContainer.setVisibility(View.GONE);
        }

        if (!isEmpty(arrivalAirport.getAirportTerminal())) {
            this.arrivalTerminal.setText(arrivalAirport.getAirportTerminal());
        } else {
            this.arrivalTerminalContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only null and zero-length strings count as empty, so a value made only of spaces is still
     * shown.
     */
    private boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * The input must match the pattern with seconds. The output drops the seconds and puts the
     * time first, then the unpadded day, abbreviated month and year, with month names in the
     * user's chosen locale. For example, a value whose time part is 14:30:00 displays starting
     * "14:30, ".
     */
    private String formatDateTime(String rawDateTime) {
        String targetDateTime = dateFormatter.formatDateWithLocale(rawDateTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm, d MMM yyyy",
                settingsPreferencesStore.getLocale());
        return targetDateTime;
    }

    private BoardingPass getBoardingPass() {
        return getIntent().getParcelableExtra("boardingPass");
    }

    @Override protected boolean enableBackButton() {
        return true;
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_check_in_boarding_pass_details;
    }

    @Override protected int getToolbarTitle() {
        return R.string.boarding_pass_more_details_page_title;
    }

    /**
     * Every lifecycle override below follows the same order: notify the monitoring callback first,
     * then call super.
     */
    @Override public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override public void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override public void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override public void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override public void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override public void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override public void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }
}
