/*
 * Chooses the stream of airports to show for a pickerType and an odType. For ST, SC, BO and RB,
 * both the origin and destination sides are fetched from AirportProvider by category. For FD, the
 * origin side is fetched the same way, while the destination side is the caller's own list emitted
 * through Observable.just. Any other pickerType or odType throws UnsupportedOperationException.
 */
package com.quavalor.odpicker;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OdPickerAirportListProvider {
    private final AirportProvider airportProvider;

    @Inject
    public OdPickerAirportListProvider(final AirportProvider airportProvider) {
        this.airportProvider = airportProvider;
    }

    /**
     * destinationAirports is read only for FD destinations; a null pickerType or odType makes the
     * string switch throw NullPointerException.
     */
    public Observable<List<Airport>> getAirportListObservable(final String pickerType, final String odType, final List<Airport> destinationAirports) {
        switch (pickerType) {
            case "ST":
            case "SC":
            case "BO":
            case "RB":
                switch (odType) {
                    case "origin":
                        return airportProvider.getOriginAirportsByCategory(pickerType);
                    case "destination":
                        return airportProvider.getDestinationAirportsByCategory(pickerType);
                    default:
                        throw new UnsupportedOperationException("No such airport odType");
                }
            case "FD":
                switch (odType) {
                    case "origin":
                        return airportProvider.getOriginAirportsByCategory(pickerType);
                    case "destination": {
                        // A null list becomes an empty one, so subscribers still receive a list;
                        // for example, FD with destination and null yields a single emission of an
                        // empty list.
                        if (destinationAirports == null) {
                            return Observable.just(Collections.emptyList());
                        }

                        return Observable.just(destinationAirports);
                    }
                    default:
                        throw new UnsupportedOperationException("No such airport odType");
                }
            default:
                throw new UnsupportedOperationException("No such od pickerType");
        }
    }
}
