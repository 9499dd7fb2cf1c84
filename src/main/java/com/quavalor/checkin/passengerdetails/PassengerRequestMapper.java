/*
 * Maps check-in passenger data into request objects for the passenger-update and confirm calls.
 * toPassenger and toUpdatePassenger combine form-entered PassengerDetails with the booked
 * FlightSegmentPassenger: identity, booking names, type, check-in state, seat and EU residency
 * come from the booking, while birth date, gender, nationality, passport, frequent flyer, contact
 * and emergency contact come from the form. toConfirmPassengerDetails uses segment data only,
 * taking its documents from RegulatoryDocumentMapper and its contact details from the segment or
 * an optional replacement. Private helpers turn optional parts into null when they are incomplete,
 * so absent sections are sent as null rather than as partly filled objects.
 */
package com.quavalor.checkin.passengerdetails;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.checkin.passengerdetails.mapping.GenderMapper;
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails;
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequestV2;
import com.quavalor.msl.checkin.passengers.ContactDetails;
import com.quavalor.msl.checkin.passengers.EmergencyContact;
import com.quavalor.msl.checkin.passengers.FrequentFlyerInfo;
import com.quavalor.msl.checkin.passengers.Passenger;
import com.quavalor.msl.checkin.passengers.RegulatoryDocument;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.checkin.segment.UsApis;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerFormData;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PassengerRequestMapper {

    private final DateFormatter dateFormatter;
    private final GenderMapper genderMapper;
    private final SaaCountryConverter countryConverter;
    private final RegulatoryDocumentMapper regulatoryDocumentMapper;

    @Inject
    public PassengerRequestMapper(DateFormatter dateFormatter, GenderMapper genderMapper, SaaCountryConverter countryConverter, RegulatoryDocumentMapper regulatoryDocumentMapper) {
        this.dateFormatter = dateFormatter;
        this.genderMapper = genderMapper;
        this.countryConverter = countryConverter;

        this.regulatoryDocumentMapper = regulatoryDocumentMapper;
    }

    /**
     * Passport, contact details and emergency contact of the form are dereferenced without checks,
     * so they must be non-null here. The passport document takes the entered first name and last
     * name, while the passenger's own name fields always come from the booking.
     */
    public Passenger toPassenger(PassengerDetails passengerDetails, FlightSegmentPassenger passenger) {
        String lastName = passengerDetails.getLastName();
        Boolean isVerified = passengerDetails.getPassport().getPassportSwipe();

        // An empty or missing entered last name falls back to the booking last name and clears
        // verification; for example, a last name of "" with a passport swipe of true gives a
        // document with the booked last name and verified false.
        if (passengerDetails.getLastName() == null || passengerDetails.getLastName().isEmpty()) {
            lastName = passenger.getBookingLastName();
            isVerified = false;
        }

        return new Passenger(
                passenger.getPassengerId(),
                passenger.getFlightId(),
                passenger.getTitle(),
                passenger.getBookingFirstName(),
                passenger.getBookingLastName(),
                dateFormatter.formatDateWithValidInput(passengerDetails.getDateOfBirth(), "dd / MM / yyyy", "yyyy-MM-dd"),
                genderMapper.toGenderCode(passengerDetails.getGender()),
                countryConverter.nationalityToIsoAlpha2CountryCode(passengerDetails.getNationality()),
                Collections.singletonList(new RegulatoryDocument("PASSPORT", passengerDetails.getPassport().getNumber(), passengerDetails.getPassport().getCountryCode(),
                        dateFormatter.formatDateWithValidInput(passengerDetails.getPassport().getExpiryDate(), "dd / MM / yyyy", "yyyy-MM-dd"), passengerDetails.getFirstName(), lastName, isVerified != null && isVerified)),
                toFrequentFlyerInfo(passengerDetails.getFrequentFlyer()),
                new ContactDetails(countryConverter.dialingStringToCode(passengerDetails.getContactDetails().getCountryCode()),
                        passengerDetails.getContactDetails().getAreaCode(),
                        passengerDetails.getContactDetails().getPhoneNumber(),
                        passengerDetails.getContactDetails().getEmail(),
                        passengerDetails.getContactDetails().getPhoneNumberType()),
                toEmergencyContact(passengerDetails),
                passenger.getPassengerType(),
                passenger.getCheckedIn(),
                passenger.getSeat(),
                passenger.isEuResident(),
                passengerDetails.getUsApis()
        );
    }

    /**
     * Applies the same last-name fallback and verification rule as toPassenger, but the
     * second-version constructor takes gender before date of birth and passenger type before
     * frequent flyer. Its contact details take phone type first and country code fourth, so a
     * change to either constructor must keep those orders apart.
     */
    public CheckInUpdatePassengersRequestV2.Passenger toUpdatePassenger(PassengerDetails passengerDetails, FlightSegmentPassenger passenger) {
        String lastName = passengerDetails.getLastName();
        Boolean isVerified = passengerDetails.getPassport().getPassportSwipe();

        if (passengerDetails.getLastName() == null || passengerDetails.getLastName().isEmpty()) {
            lastName = passenger.getBookingLastName();
            isVerified = false;
        }

        return new CheckInUpdatePassengersRequestV2.Passenger(
                passenger.getPassengerId(),
                passenger.getFlightId(),
                passenger.getTitle(),
                passenger.getBookingFirstName(),
                passenger.getBookingLastName(),
                genderMapper.toGenderCode(passengerDetails.getGender()),
                dateFormatter.formatDateWithValidInput(passengerDetails.getDateOfBirth(), "dd / MM / yyyy", "yyyy-MM-dd"),
                countryConverter.nationalityToIsoAlpha2CountryCode(passengerDetails.getNationality()),
                Collections.singletonList(new CheckInUpdatePassengersRequestV2.RegulatoryDocument("PASSPORT", passengerDetails.getPassport().getNumber(), passengerDetails.getPassport().getCountryCode(),
                        dateFormatter.formatDateWithValidInput(passengerDetails.getPassport().getExpiryDate(), "dd / MM / yyyy", "yyyy-MM-dd"), passengerDetails.getFirstName(), lastName, isVerified != null && isVerified)),
                passenger.getPassengerType(),
                toUpdateFrequentFlyerInfo(passengerDetails.getFrequentFlyer()),
                new CheckInUpdatePassengersRequestV2.ContactDetails(passengerDetails.getContactDetails().getPhoneNumberType(),
                        passengerDetails.getContactDetails().getAreaCode(),
                        passengerDetails.getContactDetails().getPhoneNumber(),
                        countryConverter.dialingStringToCode(passengerDetails.getContactDetails().getCountryCode()),
                        passengerDetails.getContactDetails().getEmail()),
                toUpdateEmergencyContact(passengerDetails),
                passenger.getCheckedIn(),
                passenger.getSeat(),
                passenger.isEuResident(),
                passengerDetails.getUsApis()
        );
    }

    /**
     * Unlike the two form-based methods, this passes birth date, gender and nationality exactly as
     * the segment holds them, without formatting or conversion.
     */
    public CheckInConfirmPassengerDetails toConfirmPassengerDetails(FlightSegmentPassenger passenger, com.quavalor.msl.checkin.segment.ContactDetails contactDetails) {
        List<RegulatoryDocument> regulatoryDocuments = regulatoryDocumentMapper.createRegulatoryDocuments(passenger);

        return new CheckInConfirmPassengerDetails(
                passenger.getPassengerId(),
                passenger.getFlightId(),
                passenger.getTitle(),
                passenger.getBookingFirstName(),
                passenger.getBookingLastName(),
                passenger.getDateOfBirth(),
                passenger.getGender(),
                passenger.getNationality(),
                regulatoryDocuments,
                toSegmentFrequentFlyerInfo(passenger.getFrequentFlyerInfo()),
                mergeContactDetails(passenger.getContactDetails(), contactDetails),
                toSegmentEmergencyContact(passenger),
                passenger.getPassengerType(),
                passenger.getCheckedIn(),
                passenger.getSeat(),
                passenger.isEuResident(),
                filterUsApis(passenger.getUsApis())
        );
    }

    /**
     * Drops the whole US APIS block when it is absent or when its visa citizenship is the literal
     * "NONE".
     */
    private UsApis filterUsApis(UsApis usApis) {
        if (usApis == null || "NONE".equals(usApis.getVisaCitizenShip()))
            return null;

        return usApis;
    }

    @NonNull
    private ContactDetails mergeContactDetails(com.quavalor.msl.checkin.segment.ContactDetails existing, com.quavalor.msl.checkin.segment.ContactDetails changes) {
        return new ContactDetails(changes != null ? changes.getCountryCode() : existing.getCountryCode(),
                changes != null ? changes.getAreaCode() : existing.getAreaCode(),
                changes != null ? changes.getPhoneNumber() : existing.getPhoneNumber(),
                changes != null ? changes.getEmailAddress() : existing.getEmailAddress(),
                changes != null ? changes.getPhoneNumberType() : existing.getPhoneNumberType());
    }

    @Nullable
    private EmergencyContact toEmergencyContact(PassengerDetails passengerDetails) {
        String phoneNumber = passengerDetails.getEmergencyContact().getPhoneNumber();
        String contactName = passengerDetails.getEmergencyContact().getName();
        String relation = passengerDetails.getEmergencyContact().getRelation();
        String countryCode = passengerDetails.getEmergencyContact().getCountryCode();

        if (isEmpty(phoneNumber) || isEmpty(contactName) || isEmpty(relation) || isEmpty(countryCode)) {
            return null;
        }
        return new EmergencyContact(contactName,
                relation,
                new ContactDetails(countryConverter.dialingStringToCode(countryCode),
                        null,
                        phoneNumber,
                        null,
                        null));
    }

    @Nullable
    private CheckInUpdatePassengersRequestV2.EmergencyContact toUpdateEmergencyContact(PassengerDetails passengerDetails) {
        // Unlike toEmergencyContact, a missing emergency contact on the form yields null here
        // instead of failing.
        if (passengerDetails.getEmergencyContact() == null)
            return null;

        String phoneNumber = passengerDetails.getEmergencyContact().getPhoneNumber();
        String contactName = passengerDetails.getEmergencyContact().getName();
        String relation = passengerDetails.getEmergencyContact().getRelation();
        String countryCode = passengerDetails.getEmergencyContact().getCountryCode();

        if (isEmpty(phoneNumber) || isEmpty(contactName) || isEmpty(relation) || isEmpty(countryCode)) {
            return null;
        }
        return new CheckInUpdatePassengersRequestV2.EmergencyContact(contactName,
                relation,
                new CheckInUpdatePassengersRequestV2.ContactDetails(null,
                        null,
                        phoneNumber,
                        countryConverter.dialingStringToCode(countryCode),
                        null));
    }

    @Nullable
    private EmergencyContact toSegmentEmergencyContact(FlightSegmentPassenger passenger) {
        // Starting from empty strings means that a missing contact, or one without contact
        // details, fails the emptiness check below and yields null.
        String phoneNumber = "";
        String countryCode = "";
        String contactName = "";
        String relation = "";

        if (passenger.getEmergencyContact() != null && passenger.getEmergencyContact().getContactDetails() != null) {
            phoneNumber = passenger.getEmergencyContact().getContactDetails().getPhoneNumber();
            countryCode = passenger.getEmergencyContact().getContactDetails().getCountryCode();
            contactName = passenger.getEmergencyContact().getName();
            relation = passenger.getEmergencyContact().getRelation();
        }

        if (isEmpty(phoneNumber) || isEmpty(contactName) || isEmpty(relation) || isEmpty(countryCode)) {
            return null;
        }

        return new EmergencyContact(contactName,
                relation,
                new ContactDetails(countryCode,
                        null,
                        phoneNumber,
                        null,
                        null));
    }

    /**
     * Only null or zero length counts as empty; a value of a single space counts as present and is
     * sent.
     */
    private boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    @Nullable
    private FrequentFlyerInfo toFrequentFlyerInfo(FrequentFlyerFormData frequentFlyer) {
        // Membership is sent as a pair of airline code and number; no form data means no frequent
        // flyer section.
        return frequentFlyer != null ? new FrequentFlyerInfo(frequentFlyer.getAirlineCode(), frequentFlyer.getMembershipNumber()) : null;
    }

    @Nullable
    private CheckInUpdatePassengersRequestV2.FrequentFlyerInfo toUpdateFrequentFlyerInfo(FrequentFlyerFormData frequentFlyer) {
        return frequentFlyer != null ? new CheckInUpdatePassengersRequestV2.FrequentFlyerInfo(frequentFlyer.getAirlineCode(), frequentFlyer.getMembershipNumber()) : null;
    }

    @Nullable
    private FrequentFlyerInfo toSegmentFrequentFlyerInfo(com.quavalor.msl.checkin.segment.FrequentFlyerInfo frequentFlyerInfo) {
        // A segment without frequent flyer data maps to null, so the confirm request omits the
        // section.
        if (frequentFlyerInfo == null)
            return null;

        frequentFlyerInfo.getMembershipNumber();

        return new FrequentFlyerInfo(frequentFlyerInfo.getAirlineCode(), frequentFlyerInfo.getMembershipNumber());
    }
}
