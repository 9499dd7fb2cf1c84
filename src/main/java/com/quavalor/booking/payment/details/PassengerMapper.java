/*
 * Converts one booking-side TravellingPassenger, with its contact details, frequent flyer info and
 * infant, into the payment Passenger model. toPassenger copies most fields straight across and
 * sends gender and date of birth through converters it shares with the infant mapping.
 */
package com.quavalor.booking.payment.details;

import androidx.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.payment.ContactDetails;
import com.quavalor.msl.booking.payment.FrequentFlyerInfo;
import com.quavalor.msl.booking.payment.InfantDetails;
import com.quavalor.msl.booking.payment.Passenger;

import javax.inject.Inject;

public class PassengerMapper {
    private final DateFormatter dateFormatter;

    @Inject
    PassengerMapper(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * Arguments are positional: the ninth slot and the last three are passed as null, and the
     * gender code, formatted date and three nested objects are converted before the constructor
     * runs.
     */
    public Passenger toPassenger(TravellingPassenger passenger) {
        return new Passenger(passenger.isLeadPassenger(),
                passenger.getType(),
                passenger.getTravellerID(),
                passenger.getTitle(),
                passenger.getFirstName(),
                passenger.getLastName(),
                toGenderCode(passenger.getGender()),
                passenger.getEmailAddress(),
                null,
                formatDateOfBirth(passenger.getDateOfBirth()),
                toContactDetails(passenger.getContactDetails()),
                toFrequentFlyerInfo(passenger.getFrequentFlyerInfo()),
                toInfantDetails(passenger.getInfantDetails()),
                null,
                null,
                null);
    }

    /**
     * Unlike the two converters below, this one has no null check, so a passenger without contact
     * details makes getType() throw NullPointerException.
     */
    private ContactDetails toContactDetails(com.quavalor.booking.ContactDetails contactDetails) {
        return new ContactDetails(contactDetails.getType(),
                contactDetails.getCountryCode(),
                contactDetails.getAreaCode(),
                contactDetails.getPhoneNumber());
    }

    @Nullable
    private FrequentFlyerInfo toFrequentFlyerInfo(com.quavalor.booking.FrequentFlyerInfo frequentFlyerInfo) {
        // Without frequent flyer info, the slot is null rather than an empty object.
        if (frequentFlyerInfo == null) {
            return null;
        }
        return new FrequentFlyerInfo(frequentFlyerInfo.getAirlineCode(),
                frequentFlyerInfo.getMembershipNumber());
    }

    @Nullable
    private InfantDetails toInfantDetails(com.quavalor.booking.InfantDetails infantDetails) {
        // A passenger without an infant gets a null infant slot; the infant's last constructor
        // slot is always null.
        if (infantDetails == null) {
            return null;
        }
        return new InfantDetails(infantDetails.getType(),
                infantDetails.getTravellerID(),
                infantDetails.getTitle(),
                infantDetails.getFirstName(),
                infantDetails.getLastName(),
                formatDateOfBirth(infantDetails.getDateOfBirth()),
                toGenderCode(infantDetails.getGender()),
                null);
    }

    @Nullable
    private String formatDateOfBirth(String dateOfBirth) {
        // Passenger and infant dates go through this one call, so both use the same pair of
        // patterns; a null result passes through to the model unchanged.
        return dateFormatter.formatDate(
                dateOfBirth,
                "dd / MM / yyyy",
                "yyyy-MM-dd");
    }

    @Nullable
    private String toGenderCode(String genderTitle) {
        // Needed because switching on a null String throws NullPointerException.
        if (genderTitle == null) {
            return null;
        }

        String gender;
        // Matching is exact and case-sensitive: "MALE" gives "M", but "Male" or any other value,
        // such as "OTHER", gives null.
        switch (genderTitle) {
            case "MALE":
                gender = "M";
                break;
            case "FEMALE":
                gender = "F";
                break;
            default:
                gender = null;
                break;
        }
        return gender;
    }
}
