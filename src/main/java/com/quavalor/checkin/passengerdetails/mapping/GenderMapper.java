/*
 * Converts between the gender names MALE and FEMALE and the codes M and F.
 */
package com.quavalor.checkin.passengerdetails.mapping;

import javax.inject.Inject;

public class GenderMapper {

    @Inject
    public GenderMapper() {
    }

    public String toGenderCode(String gender) {
        if ("MALE".equals(gender)) {
            return "M";
        } else if ("FEMALE".equals(gender)) {
            return "F";
        } else {
            return null;
        }
    }

    /**
     * Decoding returns MALE for null and for every code except F, while encoding returns null for
     * unknown names. The two methods are therefore not inverses: null decodes to MALE, and MALE
     * encodes to M.
     */
    public String toGenderName(String genderCode) {
        if (genderCode == null) {
            return "MALE";
        } else if (genderCode.equals("F")) {
            return "FEMALE";
        } else {
            return "MALE";
        }
    }
}
