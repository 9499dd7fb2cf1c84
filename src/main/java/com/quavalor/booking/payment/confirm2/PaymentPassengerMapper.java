/*
 * Converts the travelling passengers held in the booking session into the Passenger models sent
 * with a payment confirmation. toPassengers walks the session passengers in order and builds
 * exactly one Passenger each. Nested helpers map contact, frequent flyer, infant, GST and identity
 * document data, and convert gender and date formats along the way. When pay-with-miles data is
 * supplied, each passenger's miles and seat amounts are found by matching traveller ID. Absent
 * optional sections become null fields rather than empty objects.
 */
package com.quavalor.booking.payment.confirm2;

import androidx.annotation.Nullable;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.GstInformation;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.TeenPassengerChecker;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.msl.booking.payment.Address;
import com.quavalor.msl.booking.payment.ContactDetails;
import com.quavalor.msl.booking.payment.FrequentFlyerInfo;
import com.quavalor.msl.booking.payment.GstContactDetails;
import com.quavalor.msl.booking.payment.GstDetails;
import com.quavalor.msl.booking.payment.IdentityDocument;
import com.quavalor.msl.booking.payment.InfantDetails;
import com.quavalor.msl.booking.payment.MetaData;
import com.quavalor.msl.booking.payment.Passenger;
import com.quavalor.msl.booking.payment.PwmDetails;
import com.quavalor.msl.booking.payment.SeatDetails;
import com.quavalor.saa.country.SaaCountryConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentPassengerMapper {
    private BookingSessionProvider sessionProvider;
    private DateFormatter dateFormatter;
    private SaaCountryConverter countryConverter;
    private TeenPassengerChecker passengerDetailsMapper;

    @Inject
    public PaymentPassengerMapper(
            BookingSessionProvider sessionProvider,
            DateFormatter dateFormatter,
            SaaCountryConverter countryConverter,
            TeenPassengerChecker passengerDetailsMapper) {
        this.sessionProvider = sessionProvider;
        this.dateFormatter = dateFormatter;
        this.countryConverter = countryConverter;
        this.passengerDetailsMapper = passengerDetailsMapper;
    }

    /**
     * allocateMilesDetails may be null, in which case every passenger gets null PwmDetails. The
     * list is rebuilt from the session on each call, so it reflects the session's passengers at
     * call time. The teen flag comes from TeenPassengerChecker for the passenger's route.
     */
    public List<Passenger> toPassengers(AllocateMilesDetails allocateMilesDetails) {
        List<Passenger> passengerModels = new ArrayList<>();
        for (TravellingPassenger passenger : sessionProvider.getPassengers()) {
            passengerModels.add(
                    new Passenger(
                            passenger.isLeadPassenger(),
                            passenger.getType(),
                            passenger.getTravellerID(),
                            passenger.getTitle(),
                            passenger.getFirstName(),
                            passenger.getLastName(),
                            toGenderCode(passenger.getGender()),
                            passenger.getEmailAddress(),
                            passengerDetailsMapper.isTeenPassengerOnRoute(passenger),
                            formatDateOfBirth(passenger.getDateOfBirth()),
                            toContactDetails(passenger.getContactDetails()),
                            toFrequentFlyerInfo(passenger.getFrequentFlyerInfo()),
                            toInfantDetails(passenger.getInfantDetails()),
                            toGstDetails(passenger),
                            toIdentityDocument(passenger.getIdentityDocument()),
                            toPwmDetails(allocateMilesDetails, passenger.getTravellerID())
                    )
            );
        }
        return passengerModels;
    }

    /**
     * The infant's date of birth and gender go through the same conversions as the adult's, and
     * the infant's identity document is mapped with toIdentityDocument.
     */
    private InfantDetails toInfantDetails(com.quavalor.booking.InfantDetails infantDetails) {
        if (infantDetails == null) {
            return null;
        } else {
            return new InfantDetails(
                    infantDetails.getType(),
                    infantDetails.getTravellerID(),
                    infantDetails.getTitle(),
                    infantDetails.getFirstName(),
                    infantDetails.getLastName(),
                    formatDateOfBirth(infantDetails.getDateOfBirth()),
                    toGenderCode(infantDetails.getGender()),
                    toIdentityDocument(infantDetails.getIdentityDocument())
            );
        }
    }

    /**
     * Nationality and issuing country are converted from ISO alpha-3 to alpha-2 codes. The APIS
     * metadata is read without a null check, so any identity document present must carry metadata.
     */
    private IdentityDocument toIdentityDocument(com.quavalor.booking.IdentityDocument identityDocument) {
        if (identityDocument == null) {
            return null;
        } else {
            return new IdentityDocument(
                    identityDocument.getDocumentId(),
                    formatDateOfBirth(identityDocument.getDateOfBirth()),
                    identityDocument.getDocumentNumber(),
                    identityDocument.getDocumentType(),
                    toGenderCode(identityDocument.getGender()),
                    countryConverter.convertIsoAlpha3NationalityCodeToIsoAlpha2NationalityCode(identityDocument.getNationality()),
                    countryConverter.convertIsoAlpha3CountryCodeToIsoAlpha2CountryCode(identityDocument.getIssuingCountry()),
                    new MetaData(
                            identityDocument.getApisMetadata().getTargetValue(),
                            identityDocument.getApisMetadata().getTargetType(),
                            identityDocument.getApisMetadata().getStructureId(),
                            identityDocument.getApisMetadata().getIndex(),
                            identityDocument.getApisMetadata().getApisEntryId()
                    )
            );
        }
    }

    /**
     * Matches by comparing the numeric-looking passenger ID, turned into text, with the traveller
     * ID string; for example passengerId 3 matches travelerId "3". The first match wins. A
     * passenger with no match, or a null travelerId, gets null.
     */
    private PwmDetails toPwmDetails(AllocateMilesDetails allocateMilesDetails, String travelerId) {
        if (allocateMilesDetails == null) {
            return null;
        }
        for (AllocateMilesDetails.Passenger milesPassenger : allocateMilesDetails.getPassengers()) {
            if (String.valueOf(milesPassenger.getPassengerId()).equals(travelerId)) {
                return new PwmDetails(totalRemainingAmount(milesPassenger),
                        milesPassenger.getCashEquivalentForMiles(),
                        toSeatDetails(milesPassenger));
            }
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when there are no seat details, so the payload leaves
     * seat data out instead of sending an empty array.
     */
    @Nullable
    private List<SeatDetails> toSeatDetails(AllocateMilesDetails.Passenger milesPassenger) {
        if (milesPassenger.getSeatDetails() == null || milesPassenger.getSeatDetails().isEmpty()) {
            return null;
        }
        List<SeatDetails> seatDetails = new ArrayList<>();
        for (AllocateMilesDetails.SeatFareDetail seatFareDetail : milesPassenger.getSeatDetails()) {
            seatDetails.add(new SeatDetails(seatFareDetail.getRemainingAmount(), seatFareDetail.getCashEquivalentForMiles(), seatFareDetail.getSegmentId()));
        }
        return seatDetails;
    }

    /**
     * Remaining amount is fare plus tax, for example 120.50 fare and 35.00 tax give 155.50. Both
     * detail objects must be non-null, since no null check is made.
     */
    private BigDecimal totalRemainingAmount(AllocateMilesDetails.Passenger milesPassenger) {
        return milesPassenger.getFareDetails().getRemainingAmount().add(milesPassenger.getTaxDetails().getRemainingAmount());
    }

    private FrequentFlyerInfo toFrequentFlyerInfo(com.quavalor.booking.FrequentFlyerInfo frequentFlyerInfo) {
        if (frequentFlyerInfo != null) {
            return new FrequentFlyerInfo(frequentFlyerInfo.getAirlineCode(), frequentFlyerInfo.getMembershipNumber());
        }
        return null;
    }

    /**
     * Unlike the other nested mappers this one has no null branch, so every session passenger must
     * carry contact details.
     */
    private ContactDetails toContactDetails(com.quavalor.booking.ContactDetails contactDetails) {
        return new ContactDetails(
                contactDetails.getType(),
                contactDetails.getCountryCode(),
                contactDetails.getAreaCode(),
                contactDetails.getPhoneNumber());
    }

    /**
     * A missing area code is sent as an empty string, while the other GST fields are passed
     * through as they are, nulls included.
     */
    private GstDetails toGstDetails(TravellingPassenger passenger) {
        GstInformation gst = passenger.getGstInformation();
        if (gst == null) {
            return null;
        }
        return new GstDetails(
                gst.getRegistrationNumber(),
                gst.getBusinessName(),
                gst.getBusinessEmail(),
                new Address(
                        gst.getAddressLine1(),
                        gst.getAddressLine2(),
                        gst.getCityTown(),
                        gst.getStateProvince(),
                        gst.getPostalCode()),
                new GstContactDetails(gst.getCountryCode(),
                        gst.getAreaCode() == null ? "" : gst.getAreaCode(),
                        gst.getPhoneNumber()));
    }

    /**
     * Used for passenger, infant and identity document dates alike; DateFormatter handles the
     * conversion between the "dd / MM / yyyy" and "yyyy-MM-dd" patterns.
     */
    private String formatDateOfBirth(String date) {
        return dateFormatter.formatDate(date, "dd / MM / yyyy", "yyyy-MM-dd");
    }

    /**
     * The comparison is exact and case-sensitive, so only "MALE" and "FEMALE" map to "M" and "F".
     * Null, lowercase or any other value gives null.
     */
    private String toGenderCode(String gender) {
        if (gender != null) {
            if ("MALE".equals(gender)) {
                return "M";
            } else if ("FEMALE".equals(gender)) {
                return "F";
            }
        }
        return null;
    }
}
