/*
 * Maps a cabin class code, and for F also the cabin class name, to the string resource that labels
 * it.
 */
package com.quavalor.seatmap.support;

import androidx.annotation.StringRes;

import com.quavalor.seatmap.R;

import javax.inject.Inject;

public class SeatMapCabinClassCodeConverter {

    @Inject
    public SeatMapCabinClassCodeConverter() {
    }

    @StringRes
    public int getCabinClassStringRes(String cabinClassCode, String cabinClassName) {
        // Matching is exact and case-sensitive. A null code throws NullPointerException, as any
        // switch on a null String does.
        switch (cabinClassCode) {
            case "Y":
                return R.string.cabin_class_economy;
            case "S":
                return R.string.cabin_class_premium_economy;
            case "J":
                return R.string.seat_selection_class_business_class;
            case "F":
                // The name is read only for F: "First" or "Suites" pick their own label, and any
                // other name falls back to the combined first/suites label.
                if (cabinClassName.equals("First")) {
                    return R.string.seat_selection_class_first_class;
                } else if (cabinClassName.equals("Suites")) {
                    return R.string.seat_selection_class_suites;
                }
                return R.string.cabin_class_first_suites;
            default:
                // Codes other than Y, S, J and F are rejected here rather than given a default
                // label.
                throw new IllegalArgumentException("Unknown cabin class code.");
        }
    }

}
