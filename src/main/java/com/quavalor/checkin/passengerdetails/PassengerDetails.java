/*
 * Holds one passenger's check-in form values: names, formatted date of birth, nationality and
 * gender names, passport, frequent flyer, contact, emergency contact and US APIS data.
 * PassengerFormMapper.createFormData builds instances. The presenter passes them to the view and
 * sends them in passenger update maps keyed by passenger id. There are no setters, so values
 * change only through the constructor.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.segment.UsApis;
import com.quavalor.ui.widgets.frequentflyer.FrequentFlyerFormData;

public class PassengerDetails {
    /**
     * Display name built from the booking names, plus the title for non-infants; it is separate
     * from firstName and lastName, which hold the check-in values.
     */
    private String fullName;
    private String title;
    private String firstName;
    private String lastName;
    /**
     * Already formatted for display as "dd / MM / yyyy" when built by PassengerFormMapper.
     */
    private String dateOfBirth;
    private String nationality;
    private String gender;
    private PassportDetails passport;
    private FrequentFlyerFormData frequentFlyerData;
    private ContactInfo contactDetails;
    private EmergencyContactInfo emergencyContact;
    private UsApis usApis;
    /**
     * Copied from the segment passenger's own flag by the mapper.
     */
    private boolean usApisRequired;

    /**
     * Argument order differs from field order: usApisRequired comes before contactDetails, so
     * positional callers must follow this signature and not the field list.
     */
    public PassengerDetails(String fullName, String title, String firstName, String lastName,
                            String dateOfBirth, String nationality, String gender,
                            PassportDetails passport, FrequentFlyerFormData frequentFlyerData, boolean usApisRequired,
                            ContactInfo contactDetails, EmergencyContactInfo emergencyContact, UsApis usApis) {

        this.fullName = fullName;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.nationality = nationality;
        this.gender = gender;
        this.passport = passport;
        this.frequentFlyerData = frequentFlyerData;
        this.usApisRequired = usApisRequired;
        this.contactDetails = contactDetails;
        this.emergencyContact = emergencyContact;
        this.usApis = usApis;
    }

    public String getFullName() {
        return fullName;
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

    public String getGender() {
        return gender;
    }

    public PassportDetails getPassport() {
        return passport;
    }

    /**
     * Returns frequentFlyerData, the value passed as the ninth constructor argument.
     */
    public FrequentFlyerFormData getFrequentFlyer() {
        return frequentFlyerData;
    }

    public ContactInfo getContactDetails() {
        return contactDetails;
    }

    public EmergencyContactInfo getEmergencyContact() {
        return emergencyContact;
    }

    public String getTitle() {
        return title;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isUsApisRequired() {
        return usApisRequired;
    }

    public UsApis getUsApis() {
        return usApis;
    }
}
