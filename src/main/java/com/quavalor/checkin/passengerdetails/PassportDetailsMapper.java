/*
 * Selects the passport among a passenger's regulatory documents and turns it into PassportDetails
 * for the form, resolving the issuing country name and reformatting the expiry date from
 * "yyyy-MM-dd" to "dd / MM / yyyy".
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.checkin.segment.FlightSegmentPassengerDocument;
import com.quavalor.saa.country.SaaCountryConverter;

import java.util.List;

import javax.inject.Inject;

public class PassportDetailsMapper {

    private final SaaCountryConverter countryConverter;
    private final DateFormatter dateFormatter;

    @Inject
    public PassportDetailsMapper(SaaCountryConverter countryConverter, DateFormatter dateFormatter) {
        this.countryConverter = countryConverter;
        this.dateFormatter = dateFormatter;
    }

    /**
     * A null list gives null. Otherwise the first document whose type equals "PASSPORT" exactly
     * wins: for documents typed VISA, PASSPORT, PASSPORT the second entry is used. No match also
     * gives null.
     */
    public PassportDetails createPassportDetails(List<FlightSegmentPassengerDocument> documents) {
        if (documents == null) {
            return null;
        }

        for (FlightSegmentPassengerDocument document : documents) {
            if ("PASSPORT".equals(document.getType())) {
                // Both the resolved country name and the raw issuing code are kept, so the form
                // can show one and send the other.
                return new PassportDetails(
                        document.getType(),
                        document.getDocumentNumber(),
                        countryConverter.toCountry(document.getIssuingCountryCode()),
                        document.getIssuingCountryCode(),
                        dateFormatter.formatDate(document.getExpiryDate(), "yyyy-MM-dd", "dd / MM / yyyy"),
                        document.getPassportSwipe()
                );
            }
        }
        return null;
    }
}
