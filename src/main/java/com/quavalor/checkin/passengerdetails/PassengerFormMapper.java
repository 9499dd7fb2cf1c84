/*
 * Converts a FlightSegmentPassenger from the check-in service into PassengerDetails for the form.
 * Each part goes to its own converter: display name, date of birth reformatted from "yyyy-MM-dd"
 * to "dd / MM / yyyy", nationality code to name, gender code to name, passport from the regulatory
 * documents, frequent flyer, contact and emergency contact. The presenter uses it for the selected
 * passenger, infants, and the segment's first passenger.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.checkin.passengerdetails.mapping.GenderMapper;
import com.quavalor.baseui.passengerutils.NameFormatter;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.saa.country.SaaCountryConverter;

import javax.inject.Inject;

public class PassengerFormMapper {

    private final NameFormatter nameFormatter;
    private final DateFormatter dateFormatter;
    private final GenderMapper genderConverter;
    private final SaaCountryConverter countryConverter;
    private final PassportDetailsMapper passportMapper;
    private final FrequentFlyerFormMapper frequentFlyerMapper;
    private final ContactDetailsMapper contactDetailsMapper;
    private final EmergencyContactMapper emergencyContactMapper;

    @Inject
    public PassengerFormMapper(NameFormatter nameFormatter, DateFormatter dateFormatter,
                               GenderMapper genderConverter, SaaCountryConverter countryConverter,
                               PassportDetailsMapper passportMapper,
                               FrequentFlyerFormMapper frequentFlyerMapper,
                               ContactDetailsMapper contactDetailsMapper,
                               EmergencyContactMapper emergencyContactMapper) {

        this.nameFormatter = nameFormatter;
        this.dateFormatter = dateFormatter;
        this.genderConverter = genderConverter;
        this.countryConverter = countryConverter;
        this.passportMapper = passportMapper;
        this.frequentFlyerMapper = frequentFlyerMapper;
        this.contactDetailsMapper = contactDetailsMapper;
        this.emergencyContactMapper = emergencyContactMapper;
    }

    /**
     * The passenger must be non-null, since every field is read directly. Arguments follow the
     * constructor's positional order, with the US APIS flag before the contact details.
     */
    public PassengerDetails createFormData(FlightSegmentPassenger passenger) {
        // The display name uses the booking names, while the first and last name fields take the
        // check-in names.
        return new PassengerDetails(
                getDisplayName(passenger),
                passenger.getTitle(),
                passenger.getFirstName(),
                passenger.getLastName(),
                dateFormatter.formatDate(passenger.getDateOfBirth(), "yyyy-MM-dd", "dd / MM / yyyy"),
                countryConverter.convertIsoAlpha2CountryCodeToNationalityName(passenger.getNationality()),
                genderConverter.toGenderName(passenger.getGender()),
                passportMapper.createPassportDetails(passenger.getRegulatoryDocuments()),
                frequentFlyerMapper.toFormData(passenger.getFrequentFlyerInfo()),
                passenger.isUsApisRequired(),
                contactDetailsMapper.toContactInfo(passenger.getContactDetails()),
                emergencyContactMapper.toEmergencyContactInfo(passenger.getEmergencyContact()),
                passenger.getUsApis()
        );
    }

    private String getDisplayName(FlightSegmentPassenger passenger) {
        // Only an exact "INFANT" type gets a name without title; a null or any other type goes
        // through getFullName with the title.
        if ("INFANT".equals(passenger.getPassengerType())) {
            return nameFormatter.getInfantFullName(passenger.getBookingFirstName(), passenger.getBookingLastName());
        } else {
            return nameFormatter.getFullName(passenger.getTitle(), passenger.getBookingFirstName(), passenger.getBookingLastName());
        }
    }
}
