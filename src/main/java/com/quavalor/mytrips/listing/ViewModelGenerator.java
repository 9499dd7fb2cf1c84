/*
 * Converts stored trip summaries into listing view models, keeping the input order. It formats
 * each route and departure date and flags the final entry so its row can show the trailing margin.
 */
package com.quavalor.mytrips.listing;

import com.quavalor.database.trip.entity.TripSummary;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ViewModelGenerator {
    private final RouteFormatter routeFormatter;
    private final ListingDateFormatter listingDateFormatter;

    @Inject
    public ViewModelGenerator(RouteFormatter routeFormatter, ListingDateFormatter listingDateFormatter) {
        this.routeFormatter = routeFormatter;
        this.listingDateFormatter = listingDateFormatter;
    }

    public List<MyTripsListingViewModel> generateViewModels(List<TripSummary> trips) {
        List<MyTripsListingViewModel> viewModels = new ArrayList<>();

        // With three trips, only i == 2 gets lastItem true; an empty list returns an empty list.
        for (int i = 0; i < trips.size(); i++) {
            TripSummary tripSummary = trips.get(i);

            // The departure time goes through ListingDateFormatter, so it is expected in
            // yyyy-MM-dd form. The last name and PNR date are passed on unformatted for the remove
            // action.
            MyTripsListingItemViewModel viewModel = new MyTripsListingItemViewModel(
                    tripSummary.getFirstName(),
                    tripSummary.getBookingReference(),
                    routeFormatter.formatRoute(tripSummary.getOrigin(), tripSummary.getDestination()),
                    listingDateFormatter.getDateMonYearFormat(tripSummary.getDepartureTime()),
                    tripSummary.getLastName(),
                    tripSummary.getPnrDate(),
                    i == trips.size() - 1);

            viewModels.add(viewModel);
        }
        return viewModels;
    }
}
