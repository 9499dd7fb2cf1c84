/*
 * Maps an EmergencyContact model to EmergencyContactInfo. Name and relation are copied directly,
 * while the dialing code and phone number are pulled out of the nested ContactDetails. The country
 * code goes through the injected SaaCountryConverter, the same way ContactDetailsMapper handles
 * it.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.segment.ContactDetails;
import com.quavalor.msl.checkin.segment.EmergencyContact;
import com.quavalor.saa.country.SaaCountryConverter;

import javax.inject.Inject;

public class EmergencyContactMapper {
    private final SaaCountryConverter countryConverter;

    @Inject
    public EmergencyContactMapper(final SaaCountryConverter countryConverter) {
        this.countryConverter = countryConverter;

    }

    public EmergencyContactInfo toEmergencyContactInfo(final EmergencyContact emergencyContact) {
        if (emergencyContact == null) {
            return null;
        }
        // The nested details may be null. In that case both extract helpers give null fields
        // instead of failing, and name and relation are still copied.
        final ContactDetails emergencyContactDetails = emergencyContact.getContactDetails();

        return new EmergencyContactInfo(
                emergencyContact.getName(),
                emergencyContact.getRelation(),
                extractCountryCode(emergencyContactDetails),
                extractPhoneNumber(emergencyContactDetails)
        );
    }

    private String extractPhoneNumber(final ContactDetails contactDetails) {
        return contactDetails == null ? null : contactDetails.getPhoneNumber();
    }

    /**
     * The converter is only called when details exist. With null details it is skipped entirely
     * and the dialing code stays null.
     */
    private String extractCountryCode(final ContactDetails contactDetails) {
        return contactDetails != null ? countryConverter.convertCountryCodeToFormattedDialingCode(contactDetails.getCountryCode()) : null;
    }
}
