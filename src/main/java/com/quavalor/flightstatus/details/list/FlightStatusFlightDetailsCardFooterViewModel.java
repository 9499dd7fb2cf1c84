/*
 * Card footer row, told apart from other rows by its fixed type code 8.
 */
package com.quavalor.flightstatus.details.list;

public class FlightStatusFlightDetailsCardFooterViewModel extends FlightStatusFlightDetailsViewModel {

    @Override
    public int getType() {
        return 8;
    }
}
