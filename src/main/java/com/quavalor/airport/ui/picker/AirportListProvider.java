/*
 * Chooses where the picker's airport list comes from, based on picker type and category. Origin
 * pickers always ask AirportProvider for origin airports of the category. Destination pickers
 * prefer a non-empty list passed in by the caller and otherwise ask AirportProvider, except
 * category "FD", which never asks and emits the passed list or an empty one.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AirportListProvider {

    private AirportProvider airportProvider;

    @Inject
    public AirportListProvider(AirportProvider airportProvider) {
        this.airportProvider = airportProvider;
    }

    public Observable<List<Airport>> getAirportList(
            String category,
            String pickerType,
            List<Airport> airportList
    ) {
        switch (pickerType) {
            case "origin":
                return airportProvider.getOriginAirportsByCategory(category);
            case "destination":
                if (category.equals("FD")) {
                    return Observable.just(airportList == null ? Collections.emptyList() : airportList);
                } else {
                    return airportList != null && !airportList.isEmpty()
                            ? Observable.just(airportList)
                            : airportProvider.getDestinationAirportsByCategory(category);
                }
            default:
                // Any type other than "origin" or "destination" fails at once, so callers must
                // pass one of those two strings.
                throw new UnsupportedOperationException("No such airport picker type");
        }
    }
}
