/*
 * Maps booking passengers onto the request's passenger entries, one for one and in input order,
 * carrying identity, contact, frequent flyer and passport data.
 */
package com.quavalor.booking.payment.authorize2;

import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerListBuilder {
    /**
     * Holds no state, so one instance can serve any number of calls.
     */
    @Inject
    public PassengerListBuilder() {
    }

    /**
     * Returns a new list on every call; the input list must be non-null, and an empty input gives
     * an empty result.
     */
    public List<BookingPaymentFdsAuthorizeRequestSupportModel.Passenger> create(List<TravellingPassenger> passengerList) {
        List<BookingPaymentFdsAuthorizeRequestSupportModel.Passenger> bookingPaymentFdsAuthorizePassengerList = new ArrayList<>();
        for (TravellingPassenger travellingPassenger : passengerList) {
            // Contact details are read without a null check, so every passenger must carry them;
            // the four fields are copied as they are.
            BookingPaymentFdsAuthorizeRequestSupportModel.Passenger.ContactDetails contactDetails = new BookingPaymentFdsAuthorizeRequestSupportModel.Passenger.ContactDetails(
                    travellingPassenger.getContactDetails().getAreaCode(),
                    travellingPassenger.getContactDetails().getCountryCode(),
                    travellingPassenger.getContactDetails().getPhoneNumber(),
                    travellingPassenger.getContactDetails().getType());
            // Frequent flyer info is optional: a passenger without it gets null here, and the
            // airline code and membership number are copied only when it exists.
            BookingPaymentFdsAuthorizeRequestSupportModel.Passenger.FrequentFlyerInfo frequentFlyerInfo = travellingPassenger.getFrequentFlyerInfo() != null
                    ? new BookingPaymentFdsAuthorizeRequestSupportModel.Passenger.FrequentFlyerInfo(travellingPassenger.getFrequentFlyerInfo().getAirlineCode(),
                    travellingPassenger.getFrequentFlyerInfo().getMembershipNumber())
                    : null;
            // The identity document is handled the same way, with its issuing country and document
            // id becoming passport info or null.
            BookingPaymentFdsAuthorizeRequestSupportModel.Passenger.PassportInfo passportInfo = travellingPassenger.getIdentityDocument() != null
                    ? new BookingPaymentFdsAuthorizeRequestSupportModel.Passenger.PassportInfo(travellingPassenger.getIdentityDocument().getIssuingCountry(),
                    travellingPassenger.getIdentityDocument().getDocumentId())
                    : null;
            BookingPaymentFdsAuthorizeRequestSupportModel.Passenger pax = new BookingPaymentFdsAuthorizeRequestSupportModel.Passenger(travellingPassenger.isLeadPassenger(),
                    travellingPassenger.getType(),
                    travellingPassenger.getTitle(),
                    travellingPassenger.getTravellerID(),
                    travellingPassenger.getFirstName(),
                    travellingPassenger.getLastName(),
                    travellingPassenger.getEmailAddress(),
                    contactDetails,
                    frequentFlyerInfo,
                    passportInfo);
            bookingPaymentFdsAuthorizePassengerList.add(pax);
        }

        return bookingPaymentFdsAuthorizePassengerList;
    }
}
