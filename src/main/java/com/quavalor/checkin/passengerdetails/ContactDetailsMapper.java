/*
 * Converts a ContactDetails model into the ContactInfo value the view shows. The country code
 * becomes a formatted dialing code through the injected SaaCountryConverter, and an empty phone
 * number type gets a default.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.segment.ContactDetails;
import com.quavalor.saa.country.SaaCountryConverter;

import javax.inject.Inject;

public class ContactDetailsMapper {

    private final SaaCountryConverter countryConverter;

    @Inject
    public ContactDetailsMapper(final SaaCountryConverter countryConverter) {
        this.countryConverter = countryConverter;
    }

    public ContactInfo toContactInfo(final ContactDetails model) {
        if (model == null) {
            return null;
        }
        String phoneNumberType = model.getPhoneNumberType();
        // An empty type becomes "M". The model's type must not be null here, because isEmpty is
        // called on it directly.
        if (phoneNumberType.isEmpty()) {
            phoneNumberType = "M";
        }
        return new ContactInfo(countryConverter.convertCountryCodeToFormattedDialingCode(model.getCountryCode()),
                model.getAreaCode(),
                model.getPhoneNumber(),
                model.getEmailAddress(),
                phoneNumberType);
    }
}
