/*
 * Carries an emergency contact's name, relation, dialing code and phone number from
 * EmergencyContactMapper to PassengerDetailsView.showEmergencyContact. There are no setters, so
 * the fields keep the values the constructor gave them.
 */
package com.quavalor.checkin.passengerdetails;

public class EmergencyContactInfo {
    private String name;
    private String relation;
    /**
     * Holds the formatted dialing code, or null when the mapped emergency contact had no contact
     * details.
     */
    private String countryCode;
    private String phoneNumber;

    public EmergencyContactInfo(final String name,
                                final String relation,
                                final String countryCode,
                                final String phoneNumber) {
        this.name = name;
        this.relation = relation;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }


    public String getName() {
        return name;
    }

    public String getRelation() {
        return relation;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
