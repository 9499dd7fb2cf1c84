/*
 * Checks whether a passenger record holds every field needed for check-in. That means personal
 * fields, a first travel document with number, issuing country and expiry, contact details, and
 * the US APIS rule from UsApisValidator. When a second passenger is passed, both must pass, and
 * the second is judged without contact details.
 */
package com.quavalor.checkin.summary.notcheckedin;

import androidx.annotation.Nullable;

import com.quavalor.msl.checkin.segment.ContactDetails;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.checkin.segment.FlightSegmentPassengerDocument;

import java.util.List;

import javax.inject.Inject;

public class PassengerCompletenessChecker {

    private final UsApisValidator usApisValidator;

    @Inject
    public PassengerCompletenessChecker(UsApisValidator usApisValidator) {
        this.usApisValidator = usApisValidator;
    }

    public boolean isComplete(FlightSegmentPassenger singleRiderDetails, FlightSegmentPassenger primarySecondary) {
        return checkCompleteness(singleRiderDetails, primarySecondary);
    }

    private boolean checkCompleteness(FlightSegmentPassenger singleRiderDetails, FlightSegmentPassenger primarySecondary) {
        boolean isComplete;
        // A non-null second passenger switches to the paired rules; with null only the first
        // record is checked.
        boolean isConjoined = primarySecondary != null;

        if (isConjoined) {
            isComplete = isCompleteForSingle(singleRiderDetails)
                    && isCompleteForSecondary(primarySecondary);
        } else {
            isComplete = isCompleteForSingle(singleRiderDetails);
        }
        return isComplete;
    }

    private boolean isCompleteForSingle(FlightSegmentPassenger passenger) {
        // The checks short-circuit, so the US APIS validator runs only once all earlier fields are
        // present.
        return hasRequiredPersonalFields(passenger)
                && hasValidDocument(passenger.getRegulatoryDocuments())
                && hasValidContactDetails(passenger.getContactDetails())
                && usApisValidator.isUsApisSatisfied(passenger);
    }

    private boolean isCompleteForSecondary(FlightSegmentPassenger passenger) {
        // Same rules as for a single rider except that contact details are not required.
        return hasRequiredPersonalFields(passenger)
                && hasValidDocument(passenger.getRegulatoryDocuments())
                && usApisValidator.isUsApisSatisfied(passenger);
    }

    private boolean hasRequiredPersonalFields(FlightSegmentPassenger passenger) {
        return !isEmpty(passenger.getLastName())
                && !isEmpty(passenger.getDateOfBirth())
                && !isEmpty(passenger.getGender())
                && !isEmpty(passenger.getNationality());
    }

    private boolean hasValidDocument(@Nullable List<FlightSegmentPassengerDocument> documents) {
        if (documents == null || documents.isEmpty()) {
            return false;
        }
        // Only the first document is examined; a complete second document does not help if the
        // first lacks an expiry date.
        FlightSegmentPassengerDocument doc = documents.get(0);
        return !isEmpty(doc.getDocumentNumber())
                && !isEmpty(doc.getIssuingCountryCode())
                && !isEmpty(doc.getExpiryDate());
    }

    private boolean hasValidContactDetails(@Nullable ContactDetails contactDetails) {
        // A null contact object fails, and all four fields must be non-empty.
        return contactDetails != null
                && !isEmpty(contactDetails.getEmailAddress())
                && !isEmpty(contactDetails.getCountryCode())
                && !isEmpty(contactDetails.getPhoneNumberType())
                && !isEmpty(contactDetails.getPhoneNumber());
    }

    private boolean isEmpty(String value) {
        // Only null and zero-length count as empty, so a single space passes every check above.
        return value == null || value.length() == 0;
    }

}
