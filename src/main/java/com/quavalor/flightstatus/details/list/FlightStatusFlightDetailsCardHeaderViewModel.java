/*
 * Card header row, told apart from other rows by its fixed type code 1.
 */
package com.quavalor.flightstatus.details.list;

public class FlightStatusFlightDetailsCardHeaderViewModel extends FlightStatusFlightDetailsViewModel {
    @Override
    public int getType() {
        return 1;
    }
}
