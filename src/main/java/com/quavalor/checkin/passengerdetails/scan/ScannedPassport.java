package com.quavalor.checkin.passengerdetails.scan;

/**
 * What a passport scan read from the document's page, ready for the passenger form: names, birth
 * date and nationality as the form shows them, the passport's number, issuing country (name and
 * two-letter code) and expiry. passportSwipe tells that the passport came from a scan.
 */
public class ScannedPassport {
    private final String lastName;
    private final String firstName;
    private final String dateOfBirth;
    private final String nationality;
    private final String passportNumber;
    private final String passportCountry;
    private final String passportCountryCode;
    private final String expiryDate;
    private final Boolean passportSwipe;

    public ScannedPassport(String lastName, String firstName, String dateOfBirth, String nationality,
                           String passportNumber, String passportCountry, String passportCountryCode,
                           String expiryDate, Boolean passportSwipe) {
        this.lastName = lastName;
        this.firstName = firstName;
        this.dateOfBirth = dateOfBirth;
        this.nationality = nationality;
        this.passportNumber = passportNumber;
        this.passportCountry = passportCountry;
        this.passportCountryCode = passportCountryCode;
        this.expiryDate = expiryDate;
        this.passportSwipe = passportSwipe;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPassportCountry() {
        return passportCountry;
    }

    public String getPassportCountryCode() {
        return passportCountryCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Boolean getPassportSwipe() {
        return passportSwipe;
    }
}
