/*
 * Separator row, told apart from other rows by its fixed type code 4.
 */
package com.quavalor.flightstatus.details.list;

public class FlightStatusFlightDetailsCardSeparatorViewModel extends FlightStatusFlightDetailsViewModel {

    @Override
    public int getType() {
        return 4;
    }
}
