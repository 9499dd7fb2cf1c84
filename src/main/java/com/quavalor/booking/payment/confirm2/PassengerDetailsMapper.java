/*
 * Fills confirm-request passengers with data held on the booking session's travellers: GST
 * details, the identity document, a minor flag and the infant's identity document.
 * applyPassengerDetails pairs the two lists by traveller ID, ignoring case. It mutates the matched
 * Passenger objects in place and returns the same list. The private converters change formats on
 * the way: date of birth to another pattern, gender to one letter, and nationality and issuing
 * country through the country converter.
 */
package com.quavalor.booking.payment.confirm2;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.GstInformation;
import com.quavalor.booking.MetaData;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.TeenPassengerChecker;
import com.quavalor.msl.booking.payment.Address;
import com.quavalor.msl.booking.payment.GstContactDetails;
import com.quavalor.msl.booking.payment.GstDetails;
import com.quavalor.msl.booking.payment.IdentityDocument;
import com.quavalor.msl.booking.payment.Passenger;
import com.quavalor.saa.country.SaaCountryConverter;

import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsMapper {

    private BookingSessionProvider sessionProvider;
    private DateFormatter dateFormatter;
    private SaaCountryConverter countryConverter;
    private TeenPassengerChecker gbMinorChecker;

    @Inject
    public PassengerDetailsMapper(BookingSessionProvider sessionProvider,
                                  DateFormatter dateFormatter,
                                  SaaCountryConverter countryConverter,
                                  TeenPassengerChecker teenPassengerChecker) {
        this.sessionProvider = sessionProvider;
        this.dateFormatter = dateFormatter;
        this.countryConverter = countryConverter;
        this.gbMinorChecker = teenPassengerChecker;
    }

    /**
     * The loop runs through every session traveller and each of their candidate passengers, so its
     * cost grows with the product of the two list sizes. The break stops at the first match, so
     * when two passengers share an ID only the earlier one is updated. Passengers without a
     * matching traveller, and travellers without a matching passenger, are left unchanged.
     */
    public List<Passenger> applyPassengerDetails(List<Passenger> passengers) {

        for (TravellingPassenger tp : sessionProvider.getPassengers()) {
            for (Passenger p : passengers) {

                if (tp.getTravellerID().equalsIgnoreCase(p.getTravellerID())) {

                    // These setters overwrite whatever the passenger already held, with null when
                    // the traveller has no GST information or no identity document.
                    p.setGstDetails(toGstDetails(tp));
                    p.setIdentityDocument(toIdentityDocument(tp.getIdentityDocument()));
                    p.setGbMinor(gbMinorChecker.isTeenPassengerOnRoute(tp));

                    // The infant's document is copied only when both sides have infant details;
                    // otherwise the passenger's infant entry, if any, is left as it was.
                    if (tp.getInfantDetails() != null && p.getInfantDetails() != null) {
                        p.getInfantDetails().setIdentityDocument(toIdentityDocument(tp.getInfantDetails().getIdentityDocument()));
                    }

                    break;
                }
            }
        }

        return passengers;
    }

    /**
     * A null document maps to null; otherwise every metadata field is copied one-for-one into the
     * payment-side MetaData.
     */
    private IdentityDocument toIdentityDocument(com.quavalor.booking.IdentityDocument identityDocument) {
        if (identityDocument == null) {
            return null;
        }

        MetaData sourceMetaData = identityDocument.getApisMetadata();
        com.quavalor.msl.booking.payment.MetaData metaData = new com.quavalor.msl.booking.payment.MetaData(
                sourceMetaData.getTargetValue(),
                sourceMetaData.getTargetType(),
                sourceMetaData.getStructureId(),
                sourceMetaData.getIndex(),
                sourceMetaData.getApisEntryId());

        return new IdentityDocument(identityDocument.getDocumentId(),
                formatDateOfBirth(identityDocument.getDateOfBirth()),
                identityDocument.getDocumentNumber(), identityDocument.getDocumentType(),
                toGenderCode(identityDocument.getGender()),
                countryConverter.convertIsoAlpha3NationalityCodeToIsoAlpha2NationalityCode(identityDocument.getNationality()),
                countryConverter.convertIsoAlpha3CountryCodeToIsoAlpha2CountryCode(identityDocument.getIssuingCountry()),
                metaData);
    }

    private GstDetails toGstDetails(TravellingPassenger passenger) {
        GstInformation info = passenger.getGstInformation();

        if (info == null) {
            return null;
        }

        // Only a null area code is replaced, by an empty string; every other GST field is passed
        // through as-is, including nulls.
        return new GstDetails(info.getRegistrationNumber(), info.getBusinessName(), info.getBusinessEmail(),
                new Address(info.getAddressLine1(), info.getAddressLine2(), info.getCityTown(),
                        info.getStateProvince(), info.getPostalCode()),
                new GstContactDetails(info.getCountryCode(),
                        info.getAreaCode() == null ? "" : info.getAreaCode(), info.getPhoneNumber()));
    }

    private String formatDateOfBirth(String date) {
        // The formatter is given the patterns "dd / MM / yyyy", which has spaces around the
        // slashes, and "yyyy-MM-dd".
        return dateFormatter.formatDate(date, "dd / MM / yyyy", "yyyy-MM-dd");
    }

    /**
     * The comparison is case-sensitive: only the exact strings "MALE" and "FEMALE" map to a
     * letter, and "male", null or any other value yields null.
     */
    private String toGenderCode(String genderCode) {
        if ("MALE".equals(genderCode)) {
            return "M";
        } else if ("FEMALE".equals(genderCode)) {
            return "F";
        } else {
            return null;
        }
    }

}
