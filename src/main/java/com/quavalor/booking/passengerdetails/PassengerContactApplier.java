/*
 * Copies the first adult's email address and phone number onto an adult or child passenger whose
 * use-passenger-1 contact flag is set, building a new model rather than changing the one passed
 * in. Infants, unknown types, passengers without the flag, and calls with no first adult all come
 * back as the same instance. PassengerStore calls this on every add, passing whatever is stored at
 * index 1.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;

import javax.inject.Inject;

public class PassengerContactApplier {

    @Inject
    public PassengerContactApplier() {
    }

    /**
     * The type string picks both the branch and the cast, so a passenger typed ADULT must be an
     * AdultPassengerModel and one typed CHILD a ChildPassengerModel.
     */
    public BasePassengerModel applyContactDetails(BasePassengerModel passenger, AdultPassengerModel firstAdult) {
        if (firstAdult == null) {
            return passenger;
        }

        switch (passenger.getPassengerType()) {
            case "ADULT":
                return applyAdultContact((AdultPassengerModel) passenger, firstAdult);

            case "CHILD":
                return applyChildContact((ChildPassengerModel) passenger, firstAdult);

            // Infants get no contact details, so they pass through unchanged.
            case "INFANT":
                return passenger;
        }

        return passenger;
    }

    /**
     * Only email and phone come from firstAdult. Every other argument, including the flag itself
     * and the passenger index, is copied from the passenger, so the rebuilt model keeps its
     * identity.
     */
    private BasePassengerModel applyAdultContact(AdultPassengerModel passenger, AdultPassengerModel firstAdult) {
        if (!passenger.isUsePassenger1ContactDetails()) {
            return passenger;
        }

        return new AdultPassengerModel(
                passenger.getTitle(),
                passenger.getFirstName(),
                passenger.getLastName(),
                passenger.getTravellingPassenger(),
                firstAdult.getEmailAddress(),
                passenger.isMinor(),
                passenger.getDateOfBirth(),
                passenger.getGender(),
                passenger.getNationality(),
                passenger.getPassportNumber(),
                passenger.getPassportCountryOfIssue(),
                passenger.isUsePassenger1ContactDetails(),
                passenger.isReceivePromotions(),
                passenger.getFrequentFlyer(),
                passenger.getGstInformationModel(),
                firstAdult.getPhoneNumber(),
                passenger.isLeadKrisFlyer(),
                passenger.isNominee(),
                passenger.getPassengerIndex());
    }

    /**
     * Same rule as for adults. In this constructor call the email and phone come after the
     * frequent flyer argument, so keep that position if arguments change.
     */
    private BasePassengerModel applyChildContact(ChildPassengerModel passenger, AdultPassengerModel firstAdult) {
        if (!passenger.isUsePassenger1ContactDetails()) {
            return passenger;
        }

        return new ChildPassengerModel(
                passenger.getTitle(),
                passenger.getFirstName(),
                passenger.getLastName(),
                passenger.getTravellingPassenger(),
                passenger.getDateOfBirth(),
                passenger.getGender(),
                passenger.getNationality(),
                passenger.getPassportNumber(),
                passenger.getPassportCountryOfIssue(),
                passenger.getPassengerIndex(),
                passenger.getFrequentFlyer(),
                firstAdult.getEmailAddress(),
                firstAdult.getPhoneNumber(),
                passenger.isUsePassenger1ContactDetails(),
                passenger.isNominee(),
                passenger.isReceivePromotions()
        );
    }

}
