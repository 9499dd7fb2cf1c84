/*
 * Carries one reason-message string for the details list and reports type code 0; the
 * reason-message holder's bind reads the text back through getReasonMessage.
 */
package com.quavalor.flightstatus.details.list;

public class FlightStatusFlightDetailsReasonMessageViewModel extends FlightStatusFlightDetailsViewModel {
    private final String reasonMessage;

    public FlightStatusFlightDetailsReasonMessageViewModel(String reasonMessage) {
        this.reasonMessage = reasonMessage;
    }

    public String getReasonMessage() {
        return reasonMessage;
    }

    @Override
    public int getType() {
        return 0;
    }
}
