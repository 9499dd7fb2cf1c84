/*
 * Maps a one-letter solitaire code to drawable and color resource ids for the profile bar, with a
 * separate pair of lookups for the redesigned layout. The background lookups accept only K, S, G,
 * Q, T and L and throw IllegalStateException for any other code. The text-color lookups instead
 * fall back to a default color for any unmatched code. A null code makes every switch here throw
 * NullPointerException, because switching on a String calls hashCode on it.
 */
package com.quavalor.foundation.home;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.quavalor.R;

import javax.inject.Inject;

public class ProfileBarColorHelper {

    /**
     * Has no state, so any number of instances give the same answers.
     */
    @Inject
    ProfileBarColorHelper() {
    }

    @DrawableRes
    public int getProfileColor(String solitaire) {
        switch (solitaire) {
            case "K":
                return R.drawable.bg_profile_basic;
            case "S":
                return R.drawable.bg_profile_silver;
            case "G":
                return R.drawable.bg_profile_gold;
            case "Q":
                return R.drawable.bg_profile_qpps;
            // T and L fall through to one shared background.
            case "T":
            case "L":
                return R.drawable.bg_profile_tpps;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Accepts the same codes as getProfileColor and returns the redesign variant of each
     * background.
     */
    @DrawableRes
    public int getProfileColorRedesign(String solitaire) {
        switch (solitaire) {
            case "K":
                return R.drawable.bg_profile_basic_redesign;
            case "S":
                return R.drawable.bg_profile_silver_redesign;
            case "G":
                return R.drawable.bg_profile_gold_redesign;
            case "Q":
                return R.drawable.bg_profile_qpps_redesign;
            case "T":
            case "L":
                return R.drawable.bg_profile_tpps_redesign;
            default:
                throw new IllegalStateException();
        }
    }

    @ColorRes
    public int getProfileTextColor(String solitaire) {
        // Only L and T get the special text color; K, S, G, Q and unknown codes get the default.
        switch (solitaire) {
            case "L":
            case "T":
                return R.color.profile_solitaire_text;
            default:
                return R.color.profile_solitaire_default;
        }
    }

    @ColorRes
    public int getProfileTextColorRedesign(String solitaire) {
        // Q joins T and L here, so in the redesign Q text uses putty, while getProfileTextColor
        // gives Q the default color.
        switch (solitaire) {
            case "T":
            case "L":
            case "Q":
                return R.color.putty;
            default:
                return R.color.profile_solitaire_default;
        }
    }
}
