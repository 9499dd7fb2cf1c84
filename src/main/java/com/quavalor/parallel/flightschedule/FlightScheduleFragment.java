/*
 * Lets the user choose origin and destination airports, dates and a one-way or return trip, then
 * hands the search to the presenter. Injection runs in onAttach. onViewCreated then attaches this
 * view to the presenter, wires the widget callbacks, lets the presenter get ready and seeds
 * default dates. Every later input change ends in notifyDatesChanged: an airport from the picker,
 * a date from a dialog or a trip-type toggle. notifyDatesChanged pushes the whole parameter set to
 * the presenter. The search button passes the same values to searchFlights, and proceed opens a
 * web view with the session id the presenter supplies.
 */
package com.quavalor.parallel.flightschedule;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.widgets.DepartureReturnDateWidget;
import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.baseui.widgets.TripTypesWidget;
import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.R;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FlightScheduleFragment extends BaseFragment implements DepartureReturnDateWidget.OnDateClickedCallback,
        OdSelectorWidget.OnOdClickedCallback, TripTypesWidget.OnTripTypeCheckedCallback, FlightScheduleContract.View {

    @Inject
    FlightScheduleContract.Presenter presenter;
    @BindView(R.id.flightschedule_odselector_widget)
    OdSelectorWidget odSelectorWidget;
    @BindView(R.id.flightschedule_departure_return_date_widget)
    DepartureReturnDateWidget dateWidget;
    @BindView(R.id.flightschedule_search_button)
    AppCompatButton searchButton;
    @BindView(R.id.flightschedule_trip_types_widget)
    TripTypesWidget tripTypesWidget;
    @BindView(com.quavalor.baseui.R.id.departurereturndate_departure_container)
    LinearLayout departureDateContainer;
    @BindView(com.quavalor.baseui.R.id.departurereturndate_return_container)
    LinearLayout returnDateContainer;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    SettingsPreferenceProvider settingsPreferenceProvider;
    @Inject
    DatePickerDialogFactory datePickerDialogFactory;
    @Inject
    DateProvider dateProvider;

    /**
     * The page proceed opens in the web view activity.
     */
    private final String flightScheduleUrl = "https://www.airline.example/flight-schedule";

    public static FlightScheduleFragment newInstance() {
        return new FlightScheduleFragment();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        // The layout id comes from the presenter, so it must already be injected when this is
        // called; onAttach does that before the view is created.
        return presenter.getLayoutResId();
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.flight_schedules_page_title;
    }

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach so the injected fields, presenter included, are set before
        // any base-class code runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached before onViewReady so any call the presenter makes back during onViewReady
        // reaches this view.
        presenter.attachView(this);

        odSelectorWidget.setCallback(this);
        dateWidget.setCallback(this);
        dateWidget.setDateFormatterAndSettingProvider(dateFormatter, settingsPreferenceProvider);

        presenter.onViewReady();

        // Runs last so the first notifyDatesChanged reaches a presenter that is attached and
        // ready.
        setDefaultDates();
    }

    @Override
    public void onOriginClicked() {
        // Request code 101 is the only one onActivityResult accepts, and "origin" is one of the
        // two pickerType values onAirportSelected handles.
        AirportPickerActivity.startInstanceForResult(this, "origin", odSelectorWidget.getOriginAirportCode(), "SC", 101);
    }

    @Override
    public void onDestinationClicked() {
        // Tagged "destination" so the returned airport fills the destination side.
        AirportPickerActivity.startInstanceForResult(this, "destination", odSelectorWidget.getOriginAirportCode(), "SC", 101);
    }

    @Override
    public void onDepartureDateClicked() {
        final LocalDate today = dateProvider.today();
        // The selectable range runs from today through today plus 355 days; if today is day 0, day
        // 355 is the last pick.
        final LocalDate maxFlightScheduleDate = today.plusDays(355);

        // The dialog opens on the current departure date, and the lambda runs when a dialog button
        // is clicked.
        datePickerDialogFactory.getDatePickerDialog(getContext(), today, maxFlightScheduleDate, dateWidget.getDepartureDate(),
                (DialogInterface dialogInterface, int i) -> onDepartureDateSelected(dialogInterface, i)).show();
    }

    private void onDepartureDateSelected(DialogInterface dialogInterface, int i) {
        // The picked date is read from the dialog through the widget and stored before it is
        // reported, since notifyDatesChanged reads dates back from the widget.
        String date = dateWidget.getFormattedDate(dialogInterface);
        dateWidget.setDepartureDate(date);
        notifyDatesChanged();
        dialogInterface.dismiss();
    }

    @Override
    public void onReturnDateClicked() {
        final LocalDate departureLocalDate = dateWidget.getDepartureDate();
        // The earliest return is the current departure date, so return cannot be picked before it;
        // the upper bound still counts from today, not from departure.
        final LocalDate maxFlightScheduleDate = dateProvider.today().plusDays(355);
        datePickerDialogFactory.getDatePickerDialog(getContext(), departureLocalDate, maxFlightScheduleDate, dateWidget.getReturnDate(),
                (DialogInterface dialogInterface, int i) -> onReturnDateSelected(dialogInterface, i)).show();
    }

    private void onReturnDateSelected(DialogInterface dialogInterface, int i) {
        String date = dateWidget.getFormattedDate(dialogInterface);
        dateWidget.setReturnDate(date);
        notifyDatesChanged();
        dialogInterface.dismiss();
    }

    @Override
    public void proceed(String uniqueSessionId) {
        // Opens the schedule page with the presenter's session id; the other arguments are fixed.
        WebViewProgressActivity.Companion.startInstance(getActivity(), flightScheduleUrl, uniqueSessionId, "", "SQAPPTYPE=mobile", 3);
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        searchButton.setEnabled(enabled);
    }

    @Override
    public void setupTripTypes() {
        tripTypesWidget.setCallback(this);
        tripTypesWidget.enableMultiCity(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes, cancelled pickers and results without data; a result with
        // no airport extra is dropped as well.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 101) {
            Airport airport = data.getParcelableExtra("airport");
            // pickerType selects which side to fill; onAirportSelected accepts only "origin" or
            // "destination".
            String pickerType = data.getStringExtra("pickerType");
            if (airport != null) {
                onAirportSelected(pickerType, airport);
            }
        }
    }

    @OnClick(R.id.flightschedule_search_button)
    public void onSearchClicked() {
        // The return date is sent even for one-way trips, and the trip type comes from the return
        // container's visibility.
        presenter.searchFlights(odSelectorWidget.getOriginAirportCode(),
                odSelectorWidget.getDestinationAirportCode(),
                isReturnTripSelected(), dateWidget.getDepartureDate(),
                dateWidget.getReturnDate());
    }

    @Override
    public void onOneWayChecked() {
        departureDateContainer.setVisibility(View.VISIBLE);
        // Hiding the return container is what makes isReturnTripSelected false; no separate
        // trip-type field exists.
        returnDateContainer.setVisibility(View.GONE);
        notifyDatesChanged();
    }

    @Override
    public void onReturnChecked() {
        departureDateContainer.setVisibility(View.VISIBLE);
        // Showing it again turns isReturnTripSelected back to true.
        returnDateContainer.setVisibility(View.VISIBLE);
        notifyDatesChanged();
    }

    /**
     * Left empty; setupTripTypes turns the multi-city option off.
     */
    @Override
    public void onMultiCityChecked() {
    }

    private void onAirportSelected(String pickerType, Airport airport) {
        // A null pickerType makes this string switch throw NullPointerException; any value other
        // than the two cases throws UnsupportedOperationException.
        switch (pickerType) {
            case "origin":
                odSelectorWidget.setOriginAirport(airport.getAirportCode(), airport.getCityName());
                // Airport changes go through notifyDatesChanged too, since it sends every search
                // parameter, not just dates.
                notifyDatesChanged();
                break;
            case "destination":
                odSelectorWidget.setDestinationAirport(airport.getAirportCode(), airport.getCityName());
                notifyDatesChanged();
                break;
            default:
                throw new UnsupportedOperationException("No such airport picker type");
        }
    }

    private void setDefaultDates() {
        LocalDate departureDate = dateProvider.today();
        // Default departure is today and return a week later, e.g. day 0 and day 7.
        LocalDate returnDate = departureDate.plusDays(7);
        dateWidget.setDepartureDate(departureDate);
        dateWidget.setReturnDate(returnDate);
        notifyDatesChanged();
    }

    /**
     * Sends cities, both dates and the trip type together on every change, so the presenter always
     * gets the full set.
     */
    private void notifyDatesChanged() {
        String originCityName = odSelectorWidget.getOriginCityName();
        String destinationCityName = odSelectorWidget.getDestinationCitytName();
        boolean isReturnTripSelected = isReturnTripSelected();

        presenter.onSearchParamsChanged(originCityName, destinationCityName,
                dateWidget.getDepartureDate(), dateWidget.getReturnDate(), isReturnTripSelected);
    }

    private boolean isReturnTripSelected() {
        // The null check returns false while the container is unbound, such as after unbind has
        // cleared it.
        return returnDateContainer != null && (returnDateContainer.getVisibility() == View.VISIBLE);
    }

}
