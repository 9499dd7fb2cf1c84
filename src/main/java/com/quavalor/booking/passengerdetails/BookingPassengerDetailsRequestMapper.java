/*
 * Converts a TravellingPassenger, with its nested contact, frequent flyer and infant records, into
 * the Passenger payload of BookingPassengerDetailsRequestV2. toPassengerRequest is the only public
 * entry point. It calls the private helpers for each nested part, reformats dates of birth through
 * the injected DateFormatter, maps gender words to one-letter codes and asks TeenPassengerChecker
 * for the teen flag. The country code comes from the settings provider, not from the passenger, so
 * passengers mapped under the same settings all carry the same value.
 */
package com.quavalor.booking.passengerdetails;

import androidx.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.ContactDetails;
import com.quavalor.booking.FrequentFlyerInfo;
import com.quavalor.booking.InfantDetails;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequestV2;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import javax.inject.Inject;

public class BookingPassengerDetailsRequestMapper {

    private final DateFormatter dateFormatter;
    private final TeenPassengerChecker passengerCategoryProvider;
    private final SettingsPreferenceProvider settingsPreferenceProvider;

    @Inject
    BookingPassengerDetailsRequestMapper(DateFormatter dateFormatter,
                                         TeenPassengerChecker passengerCategoryProvider,
                                         SettingsPreferenceProvider settingsPreferenceProvider) {
        this.dateFormatter = dateFormatter;
        this.passengerCategoryProvider = passengerCategoryProvider;
        this.settingsPreferenceProvider = settingsPreferenceProvider;
    }

    /**
     * Builds the payload in one constructor call, so the argument order must match the Passenger
     * constructor exactly. Missing frequent flyer and infant parts stay null. The contact details
     * are dereferenced without a check, so getContactDetails must not return null.
     */
    public BookingPassengerDetailsRequestV2.Passenger toPassengerRequest(TravellingPassenger travellingPassenger) {
        return new BookingPassengerDetailsRequestV2.Passenger(travellingPassenger.getType(), travellingPassenger.getTitle(),
                travellingPassenger.getFirstName(), travellingPassenger.getLastName(), formatDateOfBirth(travellingPassenger.getDateOfBirth()),
                toFrequentFlyerInfoRequest(travellingPassenger.getFrequentFlyerInfo()), travellingPassenger.getEmailAddress(),
                travellingPassenger.getNewPromotionSingaporeAirlines(),travellingPassenger.getNewPromotionPartnerAirlines(),
                settingsPreferenceProvider.getCountryCode(),
                toGenderCode(travellingPassenger.getGender()),
                toContactDetailsRequest(travellingPassenger.getContactDetails()),
                travellingPassenger.isLeadPassenger(), toInfantDetailsRequest(travellingPassenger.getInfantDetails()),
                false, passengerCategoryProvider.isTeenPassengerOnRoute(travellingPassenger));

    }

    /**
     * Copies the four contact fields one for one. There is no null guard, so callers must pass a
     * non-null contact.
     */
    private BookingPassengerDetailsRequestV2.ContactDetails toContactDetailsRequest(ContactDetails contactDetails) {
        return new BookingPassengerDetailsRequestV2.ContactDetails(contactDetails.getType(), contactDetails.getCountryCode(),
                contactDetails.getAreaCode(), contactDetails.getPhoneNumber());
    }

    @Nullable
    private BookingPassengerDetailsRequestV2.FrequentFlyerInfo toFrequentFlyerInfoRequest(@Nullable FrequentFlyerInfo frequentFlyerInfo) {
        // A passenger without a frequent flyer record gets a null field in the payload instead of
        // an empty object.
        if(frequentFlyerInfo == null) {
            return null;
        }
        return new BookingPassengerDetailsRequestV2.FrequentFlyerInfo(frequentFlyerInfo.getAirlineCode(), frequentFlyerInfo.getMembershipNumber());
    }

    @Nullable
    private BookingPassengerDetailsRequestV2.InfantDetails toInfantDetailsRequest(@Nullable InfantDetails infantDetails) {
        // Only passengers travelling with an infant carry infant details; the payload holds null
        // for everyone else.
        if (infantDetails == null) {
            return null;
        }

        // The infant's date of birth and gender go through the same helpers as the adult's, so
        // both use one date pattern and one set of gender codes.
        return new BookingPassengerDetailsRequestV2.InfantDetails(infantDetails.getTitle(), infantDetails.getFirstName(),
                infantDetails.getLastName(), formatDateOfBirth(infantDetails.getDateOfBirth()), toGenderCode(infantDetails.getGender()));

    }

    /**
     * Hands the formatter the patterns "dd / MM / yyyy" and "yyyy-MM-dd" in that order. The
     * profile mapper in this package passes the same two patterns in reverse order, so the two
     * calls convert in opposite directions.
     */
    private String formatDateOfBirth(String dateOfBirth) {
        return dateFormatter.formatDate(dateOfBirth, "dd / MM / yyyy", "yyyy-MM-dd");
    }

    /**
     * Null stays null. Only the exact string "FEMALE" maps to "F". "MALE" and every other value,
     * such as "female" or an empty string, fall to the default and become "M".
     */
    private String toGenderCode(String gender) {
        if (gender == null) {
            return null;
        }

        switch (gender) {
            case "FEMALE":
                return "F";
            case "MALE":
            default:
                return "M";
        }
    }

}
