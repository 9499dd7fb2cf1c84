/*
 * Turns the stored flexible-date search result into the two lists the screen shows and tracks the
 * chosen dates. loadFlexibleDates picks a list builder by trip type, formats the incoming dates
 * and runs updateLists, and refreshDates reruns updateLists with the dates from a tap. updateLists
 * passes both lists through the selector, pushes them to the view and remembers the dates, which
 * confirmSearch later parses back into the search parameters. attachView must run first, because
 * every one of these calls uses the view.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FlexibleDatePresenter implements FlexibleDateContract.Presenter {

    private final BookingSessionProvider bookingSessionProvider;
    private final RoundTripFlexibleDateBuilder roundTripBuilder;
    private final FlexibleDateListMapper oneWayBuilder;
    private final FlexibleDateSelector selectionHelper;
    private final DateFormatter dateFormatter;

    /**
     * These are the lists built by the last load, and every refresh passes these same lists to the
     * selector again.
     */
    private List<FlexibleDateViewModel> returnItems;
    private List<FlexibleDateViewModel> departureItems;

    /**
     * Holds the last dates given to updateLists, in yyyy-MM-dd form when set by loadFlexibleDates.
     * confirmSearch reads them.
     */
    private String departureDate;
    private String returnDate;

    private FlexibleDateContract.View view;

    @Inject
    public FlexibleDatePresenter(BookingSessionProvider bookingSessionProvider,
                                 RoundTripFlexibleDateBuilder roundTripBuilder,
                                 FlexibleDateListMapper oneWayBuilder,
                                 FlexibleDateSelector selectionHelper,
                                 DateFormatter dateFormatter) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.roundTripBuilder = roundTripBuilder;
        this.oneWayBuilder = oneWayBuilder;
        this.selectionHelper = selectionHelper;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public void attachView(FlexibleDateContract.View view) {
        this.view = view;
    }

    @Override
    public void loadFlexibleDates(String tripType, LocalDate departureDate, LocalDate returnDate) {
        FlexibleDatesTripSegment leg = bookingSessionProvider.getFlightSearchFlexibleDatesTripSegment();
        Currency currency = bookingSessionProvider.getFlexibleDatesCurrency();

        // "R" uses the round-trip builder and "O" uses the list mapper. Any other trip type builds
        // nothing and leaves both lists as they were.
        if (tripType.equals("R")) {
            departureItems = roundTripBuilder.buildDepartureItems(leg);
            returnItems = roundTripBuilder.buildReturnItems(leg, currency);
        } else if (tripType.equals("O")) {
            departureItems = oneWayBuilder.createDepartureItems(leg);
            returnItems = oneWayBuilder.createPriceItems(leg, currency);
        }

        String departureParsedDate = dateFormatter.formatDate(departureDate, "yyyy-MM-dd");
        // For trip types other than "R", the return date is not formatted and an empty string is
        // passed on instead.
        String returnParsedDate = tripType.equals("R") ? dateFormatter.formatDate(returnDate, "yyyy-MM-dd") : "";
        updateLists(departureParsedDate, returnParsedDate, tripType);

        if (tripType.equals("R")) {
            view.scrollToReturnDate(16);
        }
    }

    @Override
    public void refreshDates(String departureDate, String returnDate, String tripType) {
        updateLists(departureDate, returnDate, tripType);
    }

    @Override
    public void confirmSearch(String tripType, FlightSearchParams params) {
        // Without a selection the search is refused and the parameters are left untouched.
        if (!selectionHelper.isSelectionMade()) {
            view.showNoFlightSelectedError();
            return;
        }

        // The stored strings are parsed with the same yyyy-MM-dd pattern used when loading, so a
        // date formatted during loading parses back to the same date here.
        LocalDate departureParsedDate = dateFormatter.formatLocalDate(departureDate, "yyyy-MM-dd");

        if (tripType.equals("R")) {
            params.setReturnDate(dateFormatter.formatLocalDate(returnDate, "yyyy-MM-dd"));
        }

        // These calls change the caller's params object itself before it is handed to the view.
        params.setShowFlexibleDates(false);
        params.setDepartureDate(departureParsedDate);

        view.launchFlightSearch(params);
    }

    private void updateLists(String departureDate, String returnDate, String tripType) {
        List<FlexibleDateViewModel> filteredReturnItems = selectionHelper.applySelection(returnItems, departureDate, returnDate, tripType);
        view.showReturnDates(filteredReturnItems);

        List<FlexibleDateViewModel> filteredDepartureItems = selectionHelper.selectDepartureDate(departureItems, departureDate);
        view.showDepartureDates(filteredDepartureItems);

        // The dates are stored only after both lists have been shown.
        this.departureDate = departureDate;
        this.returnDate = returnDate;
    }
}
