/*
 * Picks the flight schedule layout, sets up trip types and enables the search button according to
 * the one-way feature flag, and turns the search inputs into a query string that it hands back to
 * the view. The view is stored only by attachView, so that call must come before searchFlights,
 * onSearchParamsChanged or onViewReady.
 */
package com.quavalor.parallel.flightschedule;

import com.quavalor.featureflag.flightschedule.FlightScheduleFeatureFlag;
import com.quavalor.parallel.R;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FlightSchedulePresenter implements FlightScheduleContract.Presenter {
    private FlightScheduleContract.View view;
    private final FlightScheduleQueryBuilder queryBuilder;
    private FlightScheduleFeatureFlag featureFlag;

    @Inject
    public FlightSchedulePresenter(FlightScheduleQueryBuilder queryBuilder, FlightScheduleFeatureFlag featureFlag) {
        this.queryBuilder = queryBuilder;
        this.featureFlag = featureFlag;
    }

    @Override
    public int getLayoutResId() {
        // When enableOneWayFlightSchedule is on, the one-way-enabled layout is used; otherwise the
        // plain layout is used.
        if (featureFlag.enableOneWayFlightSchedule()) {
            return R.layout.fragment_flight_schedule_onewayenabled;
        }
        return R.layout.fragment_flight_schedule;
    }

    @Override
    public void attachView(FlightScheduleContract.View view) {
        this.view = view;
    }

    @Override
    public void searchFlights(String origin, String destination, boolean isRoundTrip, LocalDate departureDate, LocalDate returnDate) {
        String queryString = queryBuilder.buildQueryString(origin, destination, isRoundTrip, departureDate, returnDate);
        // The view receives the built string as is, so any formatting comes from queryBuilder.
        view.proceed(queryString);
    }

    @Override
    public void onSearchParamsChanged(String origin, String destination, LocalDate departureDate, LocalDate returnDate, boolean tripType) {
        if (featureFlag.enableOneWayFlightSchedule()) {
            // With the flag on, a return date is needed only when tripType is true. For example,
            // origin "A", destination "B", a departure date and no return date enable search when
            // tripType is false, and disable it when tripType is true.
            view.setSearchEnabled(!(origin.length() <= 0 || destination.length() <= 0 || departureDate == null || (tripType && returnDate == null)));
        } else {
            // Without the flag both dates are always required, so a missing return date always
            // disables search.
            view.setSearchEnabled(!(origin.length() <= 0 || destination.length() <= 0 || departureDate == null || returnDate == null));
        }
    }

    @Override
    public void onViewReady() {
        // Trip type controls exist only in the flag-enabled layout, so they are set up only under
        // the same flag check.
        if(featureFlag.enableOneWayFlightSchedule()) view.setupTripTypes();
    }
}
