/*
 * Copies all of a passenger's segment documents into RegulatoryDocument objects for an update
 * request, stamping each one with the passenger's check-in first and last names.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.passengers.RegulatoryDocument;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.checkin.segment.FlightSegmentPassengerDocument;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RegulatoryDocumentMapper {

    @Inject
    public RegulatoryDocumentMapper() {
    }

    public List<RegulatoryDocument> createRegulatoryDocuments(FlightSegmentPassenger passenger) {
        // Requires a non-null document list, since isEmpty is called on it directly.
        List<FlightSegmentPassengerDocument> data = passenger.getRegulatoryDocuments();
        List<RegulatoryDocument> output = new ArrayList<>();

        // Empty input returns the new empty list.
        if (data.isEmpty()) {
            return output;
        } else {
            for (FlightSegmentPassengerDocument document : data) {
                // Values pass through raw: every document type is kept, the expiry date and
                // country code stay unformatted, and the input order is preserved.
                RegulatoryDocument doc = new RegulatoryDocument(
                        document.getType(),
                        document.getDocumentNumber(),
                        document.getIssuingCountryCode(),
                        document.getExpiryDate(),
                        passenger.getFirstName(),
                        passenger.getLastName(),
                        document.getPassportSwipe()
                );

                output.add(doc);
            }
        }

        return output;
    }
}
