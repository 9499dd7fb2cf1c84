/*
 * Maps a carrier code to a logo drawable. Three exact, case-sensitive codes have icons, and any
 * other code yields NO_ICON (-1), which callers must check before using the result as a resource.
 */
package com.quavalor.baseui;

import androidx.annotation.DrawableRes;

import javax.inject.Inject;

public class CarrierIconMapper {

    public static final int NO_ICON = -1;

    @Inject
    public CarrierIconMapper() {
        // Default constructor
    }

    @DrawableRes
    public int getIcon(String carrierCode) {
        // Switching on a null String throws NullPointerException, and a lowercase code such as
        // "sq" falls to the default.
        switch (carrierCode) {
            case "SQ":
                return R.drawable.ic_carrier_logo_sia;
            case "MI":
                return R.drawable.ic_carrier_logo_silkair;
            case "TR":
                return R.drawable.ic_carrier_logo_scoot;
            default:
                return NO_ICON;
        }
    }
}
