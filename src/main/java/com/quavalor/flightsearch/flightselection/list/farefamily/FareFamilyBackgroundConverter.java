/*
 * Maps a one-letter fare family code to a card background drawable resource.
 */
package com.quavalor.flightsearch.flightselection.list.farefamily;

import androidx.annotation.DrawableRes;

import com.quavalor.flightsearch.R;

import javax.inject.Inject;

public class FareFamilyBackgroundConverter {

    @Inject
    public FareFamilyBackgroundConverter() {
    }

    /**
     * Each known code picks one drawable, for example "J" gives card_business_class and "S" gives
     * card_premium_economy_class; matching is exact and case-sensitive.
     */
    @DrawableRes
    public int getDrawable(String fareFamilyCode) {
        @DrawableRes int drawable;
        switch (fareFamilyCode) {

            case "F":
                drawable = R.drawable.card_first_class;
                break;
            case "J":
                drawable = R.drawable.card_business_class;
                break;
            case "S":
                drawable = R.drawable.card_premium_economy_class;
                break;
            case "Y":
                drawable = R.drawable.card_economy_class;
                break;
            // Unknown codes, lower-case ones included, throw instead of falling back to a default;
            // a null code throws NullPointerException at the switch.
            default:
                throw new IllegalArgumentException("No appropriate background resource");
        }
        return drawable;
    }
}
