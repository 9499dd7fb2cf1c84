/*
 * Holds one passenger's passport values for the form: number, issuing country name and code,
 * expiry date as display text, and the swipe flag. PassportDetailsMapper builds it from a
 * regulatory document.
 */
package com.quavalor.checkin.passengerdetails;

public class PassportDetails {
    /**
     * transient, so Java serialization skips it; no getter exposes it.
     */
    private transient String type;
    private String number;
    private String countryName;
    private String countryCode;
    private String expiryDate;
    /**
     * Boxed and copied from the document, so it can be null when the document has no value.
     */
    private Boolean passportSwipe;

    public PassportDetails(String type, String number, String countryName, String countryCode, String expiryDate, Boolean passportSwipe) {
        this.type = type;
        this.number = number;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.expiryDate = expiryDate;
        this.passportSwipe = passportSwipe;
    }

    public String getNumber() {
        return number;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Boolean getPassportSwipe() {
        return passportSwipe;
    }
}
