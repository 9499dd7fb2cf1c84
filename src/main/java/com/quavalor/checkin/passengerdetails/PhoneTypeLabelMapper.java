/*
 * Maps a one-letter phone type code to the string resource id of its label in the contact phone
 * type dropdown.
 */
package com.quavalor.checkin.passengerdetails;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

public class PhoneTypeLabelMapper {

    @Inject
    public PhoneTypeLabelMapper() {
    }

    @StringRes
    public int getPhoneTypeLabelRes(@NonNull String code) {
        switch (code) {
            case "M":
                return R.string.passenger_details_contact_phone_type_mobile_dropdown;
            case "H":
                return R.string.passenger_details_contact_phone_type_home_dropdown;
            case "B":
                return R.string.passenger_details_contact_phone_type_business_dropdown;
            // Any other code, including lowercase letters, returns 0, which Android never uses as
            // a resource id, so callers must check for 0 before resolving a label; a null code
            // throws, since switching on a null String throws.
            default:
                return 0;
        }
    }
}
