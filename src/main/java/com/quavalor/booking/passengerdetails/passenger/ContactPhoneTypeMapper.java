/*
 * Maps a one-letter contact phone type code to the string resource for its dropdown label.
 */
package com.quavalor.booking.passengerdetails.passenger;

import androidx.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

public class ContactPhoneTypeMapper {
    @Inject
    public ContactPhoneTypeMapper() {}

    @StringRes
    public int getPhoneTypeLabelRes(String contactPhoneType) {
        // Only the exact codes M, B and H are accepted. Any other value throws
        // IllegalArgumentException, and a null code throws NullPointerException from the string
        // switch.
        switch (contactPhoneType) {
            case "M":
                return R.string.passenger_details_contact_phone_type_mobile_dropdown;
            case "B":
                return R.string.passenger_details_contact_phone_type_business_dropdown;
            case "H":
                return R.string.passenger_details_contact_phone_type_home_dropdown;
            default:
                throw new IllegalArgumentException("Unknown krisflyer contact code string res " + contactPhoneType);
        }
    }
}
