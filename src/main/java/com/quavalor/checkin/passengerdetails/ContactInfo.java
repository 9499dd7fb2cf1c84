/*
 * Holds one passenger's contact details as built by ContactDetailsMapper and passed to
 * PassengerDetailsView.showContactDetails. Every field is final, is set once in the constructor
 * and is only read through getters.
 */
package com.quavalor.checkin.passengerdetails;

class ContactInfo {
    /**
     * When built by ContactDetailsMapper, this is already the formatted dialing code from
     * SaaCountryConverter rather than the model's raw country code.
     */
    private final String countryCode;
    private final String areaCode;
    private final String phoneNumber;
    private final String email;
    /**
     * When built by ContactDetailsMapper, this is never empty, because that mapper puts "M" in
     * place of an empty type.
     */
    private final String phoneNumberType;

    public ContactInfo(final String countryCode,
                       final String areaCode,
                       final String phoneNumber,
                       final String email,
                       final String phoneNumberType) {
        this.countryCode = countryCode;
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.phoneNumberType = phoneNumberType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumberType() {
        return phoneNumberType;
    }
}
