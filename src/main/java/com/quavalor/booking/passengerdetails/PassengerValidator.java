/*
 * Decides whether a passenger's form is complete enough to continue, dispatching on the type
 * string to per-type rules. Each type has base required fields, and BookingRouteChecker adds more.
 * A US leg or a listed carrier requires gender, nationality, passport data and a title that fits
 * the gender. Adults on South Africa or Brazil routes also need a date of birth, and adults
 * departing India need complete GST data if any is given. Because the route checks read the
 * session on every call, the same model can change validity when the itinerary changes.
 */
package com.quavalor.booking.passengerdetails;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.FrequentFlyerModel;
import com.quavalor.booking.passengerdetails.passenger.GstInformationModel;
import com.quavalor.booking.passengerdetails.passenger.PhoneNumberModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.saa.country.SaaCountryMatcher;

import javax.inject.Inject;

public class PassengerValidator {

    private BookingRouteChecker bookingRules;
    private PassengerTitleValidator titleGenderChecker;
    private SaaCountryMatcher countryMatcher;

    @Inject
    public PassengerValidator(BookingRouteChecker bookingRules,
            PassengerTitleValidator titleGenderChecker, SaaCountryMatcher countryMatcher) {

        this.bookingRules = bookingRules;
        this.titleGenderChecker = titleGenderChecker;
        this.countryMatcher = countryMatcher;
    }

    /**
     * A null model, a null type or an unknown type all count as invalid. The type string must
     * match the model's class, or the cast fails.
     */
    public boolean isValid(BasePassengerModel passengerModel) {
        if (passengerModel == null || passengerModel.getPassengerType() == null) {
            return false;
        }

        switch (passengerModel.getPassengerType()) {
            case "ADULT":
                return isAdultValid((AdultPassengerModel) passengerModel);
            case "CHILD":
                return isChildValid((ChildPassengerModel) passengerModel);
            case "INFANT":
                return isInfantValid((InfantPassengerModel) passengerModel);
        }

        return false;
    }

    /**
     * Each extra rule runs only while the result is still true, so the route lookups are skipped
     * once a base field fails. The frequent flyer check is applied last, and only adults get it.
     */
    private boolean isAdultValid(AdultPassengerModel model) {
        boolean isValid = isNotBlank(model.getTitle())
                && isNotBlank(model.getLastName())
                && isNotBlank(model.getEmailAddress())
                && isPhoneNumberValid(model.getPhoneNumber());

        if (isValid && (bookingRules.isUsaRoute() || bookingRules.hasGulfCarrier())) {
            isValid = isAdultDetailsComplete(model);
        }
        if (isValid && (bookingRules.isSouthAfricaRoute() || bookingRules.isBrazilRoute())) {
            isValid = isNotBlank(model.getDateOfBirth());
        }
        if (isValid && (bookingRules.isDepartingFromIndia())) {
            isValid = isGstInformationValid(model);
        }

        return isValid ? isFrequentFlyerValid(model.getFrequentFlyer()) : isValid;
    }

    /**
     * Children need a date of birth up front plus the same contact fields as adults. The only
     * route rule that applies to them is the passport-details one.
     */
    private boolean isChildValid(ChildPassengerModel model) {
        boolean isValid = isNotBlank(model.getTitle())
                && isNotBlank(model.getLastName())
                && isNotBlank(model.getDateOfBirth())
                && isNotBlank(model.getEmailAddress())
                && isPhoneNumberValid(model.getPhoneNumber());

        if (isValid && (bookingRules.isUsaRoute() || bookingRules.hasGulfCarrier())) {
            isValid = isChildDetailsComplete(model);
        }

        return isValid;
    }

    /**
     * Infants have no contact fields here, so email and phone are not required.
     */
    private boolean isInfantValid(InfantPassengerModel model) {
        boolean isValid = isNotBlank(model.getTitle())
                && isNotBlank(model.getLastName())
                && isNotBlank(model.getDateOfBirth());

        if (isValid && (bookingRules.isUsaRoute() || bookingRules.hasGulfCarrier())) {
            isValid = isInfantDetailsComplete(model);
        }

        return isValid;
    }

    /**
     * Unlike the child and infant versions, this also demands a date of birth, because the adult
     * base rules do not require one.
     */
    private boolean isAdultDetailsComplete(AdultPassengerModel model) {
        return isNotBlank(model.getGender())
                && isNotBlank(model.getDateOfBirth())
                && isNotBlank(model.getNationality())
                && isNotBlank(model.getPassportNumber())
                && isNotBlank(model.getPassportCountryOfIssue())
                && titleGenderChecker.isTitleValidForGender(model.getTitle(), model.getGender());
    }

    /**
     * A passenger without GST data passes. Once a GST model exists, all ten fields must be
     * non-empty, so a half-filled GST section makes the adult invalid.
     */
    private boolean isGstInformationValid(AdultPassengerModel model) {
        GstInformationModel gstInformationModel = model.getGstInformationModel();

        return gstInformationModel == null || (isNotBlank(gstInformationModel.getRegistrationNumber())
                && isNotBlank(gstInformationModel.getBusinessName())
                && isNotBlank(gstInformationModel.getBusinessEmail())
                && isNotBlank(gstInformationModel.getCountryCode())
                && isNotBlank(gstInformationModel.getPhoneNumber())
                && isNotBlank(gstInformationModel.getAddressLine1())
                && isNotBlank(gstInformationModel.getAddressLine2())
                && isNotBlank(gstInformationModel.getCityTown())
                && isNotBlank(gstInformationModel.getStateProvince())
                && isNotBlank(gstInformationModel.getPostalCode()));
    }

    private boolean isChildDetailsComplete(ChildPassengerModel model) {
        return isNotBlank(model.getGender())
                && isNotBlank(model.getNationality())
                && isNotBlank(model.getPassportNumber())
                && isNotBlank(model.getPassportCountryOfIssue())
                && titleGenderChecker.isTitleValidForGender(model.getTitle(), model.getGender());
    }

    private boolean isInfantDetailsComplete(InfantPassengerModel model) {
        return isNotBlank(model.getGender())
                && isNotBlank(model.getNationality())
                && isNotBlank(model.getPassportNumber())
                && isNotBlank(model.getPassportCountryOfIssue())
                && titleGenderChecker.isTitleValidForGender(model.getTitle(), model.getGender());
    }

    /**
     * The number must be digits only: String.matches needs the whole string to match the pattern,
     * so a number with spaces or a plus sign fails. The dialing code must also be accepted by
     * SaaCountryMatcher.
     */
    private boolean isPhoneNumberValid(PhoneNumberModel phoneNumberModel) {
        return phoneNumberModel != null
                && isNotBlank(phoneNumberModel.getType())
                && isNotBlank(phoneNumberModel.getDialingCode())
                && isNotBlank(phoneNumberModel.getPhoneNumber())
                && isNumeric(phoneNumberModel.getPhoneNumber())
                && countryMatcher.isValidDialingCode(phoneNumberModel.getDialingCode());
    }

    /**
     * Blank here means only null or empty, so a whitespace-only string passes.
     */
    private boolean isNotBlank(@Nullable String string) {
        return string != null && isNonEmpty(string);
    }

    private boolean isNonEmpty(@NonNull String string) {
        return !string.isEmpty();
    }

    private boolean isNumeric(String text) {
        return text.matches("[0-9]+");
    }

    /**
     * A missing frequent flyer entry is valid. For airline code SQ the membership number must be
     * exactly ten characters; for any other airline it only has to be non-null, so an empty number
     * passes.
     */
    private boolean isFrequentFlyerValid(FrequentFlyerModel frequentFlyerModel) {
        if (frequentFlyerModel != null) {
            return frequentFlyerModel.getAirlineCode().equals("SQ")
                    ? frequentFlyerModel.getMembershipNumber().length() == 10
                    : frequentFlyerModel.getMembershipNumber() != null;
        }
        return true;
    }
}
