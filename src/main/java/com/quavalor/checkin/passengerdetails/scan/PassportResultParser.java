/*
 * Turns a document reader scan result into a ScannedPassport when the scanned document type text
 * starts with P, and returns null otherwise. Text fields are pulled by numeric field-type ids.
 * Dates pass through PassportDateFormatter and country codes through SaaCountryConverter before
 * all values go into the ScannedPassport constructor.
 */
package com.quavalor.checkin.passengerdetails.scan;

import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.quavalor.saa.country.SaaCountryConverter;

import javax.inject.Inject;

public class PassportResultParser {

    /**
     * Field-type ids passed to getTextFieldValueByType; each constant selects one text field from
     * the reader's results.
     */
    private static final int DOCUMENT_TYPE_FIELD_TYPE = 0;
    private static final int COUNTRY_CODE_ISO_3_FIELD_TYPE = 1;
    private static final int PASSPORT_NUMBER_FIELD_TYPE = 2;
    private static final int EXPIRY_DATE_FIELD_TYPE = 3;
    private static final int BIRTH_DATE_FIELD_TYPE = 5;
    private static final int NAME_FIELD_TYPE = 8;
    private static final int SURNAME_FIELD_TYPE = 9;
    private static final int NATIONALITY_FIELD_TYPE = 26;

    private final SaaCountryConverter countryConverter;
    private final PassportDateFormatter passportDateFormatter;

    @Inject
    public PassportResultParser(SaaCountryConverter countryConverter,
                                PassportDateFormatter passportDateFormatter) {
        this.countryConverter = countryConverter;
        this.passportDateFormatter = passportDateFormatter;
    }

    public ScannedPassport parsePassport(DocumentReaderResults results) {
        String documentType = results.getTextFieldValueByType(DOCUMENT_TYPE_FIELD_TYPE);
        // A missing document type, or one not starting with P, returns null, so callers must
        // handle null for anything other than a passport.
        if (documentType != null && documentType.startsWith("P")) {
            String lastName = results.getTextFieldValueByType(SURNAME_FIELD_TYPE);
            String firstName = results.getTextFieldValueByType(NAME_FIELD_TYPE);
            // A birth year later than the current year is moved back one century, and birth text
            // in any other layout becomes empty.
            String dateOfBirth = passportDateFormatter.normalizeBirthYear(results.getTextFieldValueByType(BIRTH_DATE_FIELD_TYPE));
            String nationality = countryConverter.convertIsoAlpha3CountryCodeToNationalityName(results.getTextFieldValueByType(NATIONALITY_FIELD_TYPE));
            String passportNumber = results.getTextFieldValueByType(PASSPORT_NUMBER_FIELD_TYPE);
            // The same issuing-country field is read twice and converted in two ways: to a country
            // name here and to an alpha-2 code on the next line.
            String passportCountryIsoAlpha3 = countryConverter.convertIsoAlpha3CountryCodeToCountryName(results.getTextFieldValueByType(COUNTRY_CODE_ISO_3_FIELD_TYPE));
            String countryCodeAlpha2 = countryConverter.convertIsoAlpha3CountryCodeToIsoAlpha2CountryCode(results.getTextFieldValueByType(COUNTRY_CODE_ISO_3_FIELD_TYPE));
            // Expiry text becomes empty when it cannot be parsed or when the formatter's
            // month-window check trips, so expiryDate can be empty even for a passport that was
            // read.
            String expiryDate = passportDateFormatter.validateExpiryDate(results.getTextFieldValueByType(EXPIRY_DATE_FIELD_TYPE));
            return new ScannedPassport(lastName,
                    firstName,
                    dateOfBirth,
                    nationality,
                    passportNumber,
                    passportCountryIsoAlpha3,
                    countryCodeAlpha2,
                    expiryDate,
                    true);
        }
        return null;
    }
}
