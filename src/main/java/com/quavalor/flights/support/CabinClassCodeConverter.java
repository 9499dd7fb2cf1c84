/*
 * Maps a cabin class code to the string and drawable resources shown for it. getClassStringRes and
 * getClassColorDrawableRes take any input, sending null and unknown codes to a default resource.
 * getClassStringResForMbp is strict and uses a second value to choose between the Suites and First
 * labels. The class holds no state, so any instance gives the same results.
 */
package com.quavalor.flights.support;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import javax.inject.Inject;

public class CabinClassCodeConverter {

    @Inject
    public CabinClassCodeConverter() {
    }

    @StringRes
    public int getClassStringRes(String cabinClassCode) {
        if (cabinClassCode == null) {
            return R.string.cabin_class_default;
        }

        // Matching is exact and case-sensitive: "y" is not economy and falls to the default label.
        switch (cabinClassCode) {
            case CabinClassCode.ECONOMY:
                return R.string.cabin_class_economy;
            case CabinClassCode.PREMIUM_ECONOMY:
                return R.string.cabin_class_premium_economy;
            case CabinClassCode.BUSINESS:
                return R.string.cabin_class_business;
            case CabinClassCode.FIRST:
                // First maps to the combined first-and-suites label here. The method below chooses
                // between separate first and suites labels.
                return R.string.cabin_class_first_suites;
            default:
                return R.string.cabin_class_default;
        }
    }

    // First class is shown as Suites when the second value mentions an A380.
    @StringRes
    public int getClassStringResForMbp(String cabinClassCode, String carrierCode) {
        // Unlike getClassStringRes, a null code throws NullPointerException from the String
        // switch, and an unknown code throws IllegalArgumentException instead of returning a
        // default.
        switch (cabinClassCode) {
            case CabinClassCode.ECONOMY:
                return R.string.cabin_class_economy;
            case CabinClassCode.PREMIUM_ECONOMY:
                return R.string.cabin_class_premium_economy;
            case CabinClassCode.BUSINESS:
                return R.string.cabin_class_business;
            case CabinClassCode.FIRST:
                // The match is a case-sensitive substring. For example, "F" with "A380-800" gives
                // cabin_class_suites, while "F" with "a380" or null gives cabin_class_first.
                return carrierCode != null && carrierCode.contains("A380") ?
                        R.string.cabin_class_suites :
                        R.string.cabin_class_first;
            default:
                throw new IllegalArgumentException("Unknown cabin class code.");
        }
    }

    @DrawableRes
    public int getClassColorDrawableRes(String cabinClassCode) {
        // Checked before the switch because a String switch on null throws.
        if (cabinClassCode == null) {
            return R.drawable.card_segment_default_class;
        }

        switch (cabinClassCode) {
            case CabinClassCode.ECONOMY:
                return R.drawable.card_segment_economy_class;
            case CabinClassCode.PREMIUM_ECONOMY:
                return R.drawable.card_segment_premium_economy_class;
            case CabinClassCode.BUSINESS:
                return R.drawable.card_segment_business_class;
            case CabinClassCode.FIRST:
                return R.drawable.card_segment_first_class;
            default:
                return R.drawable.card_segment_default_class;
        }
    }
}
