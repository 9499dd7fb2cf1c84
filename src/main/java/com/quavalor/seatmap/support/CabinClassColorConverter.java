/*
 * Maps a one-letter cabin class code to the colour resource for that cabin's banner, and
 * recognises four codes.
 */
package com.quavalor.seatmap.support;

import androidx.annotation.ColorRes;

import com.quavalor.seatmap.R;

import javax.inject.Inject;

public class CabinClassColorConverter {
    @Inject
    public CabinClassColorConverter() {
    }

    @ColorRes
    public int getCabinClassColorRes(String cabinClass) {
        // Any other code, lower-case letters included, throws IllegalArgumentException, and a null
        // code makes the string switch throw NullPointerException.
        switch (cabinClass) {
            case "F":
                return R.color.seatmap_first_class_banner;

            case "J":
                return R.color.seatmap_business_banner;

            case "S":
                return R.color.seatmap_premium_economy_banner;

            case "Y":
                return R.color.seatmap_economy_green;

            default:
                throw new IllegalArgumentException("Unknown cabin class code.");
        }
    }
}
