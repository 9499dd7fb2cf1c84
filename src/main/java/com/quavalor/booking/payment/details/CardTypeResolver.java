/*
 * Maps a two-letter issuer code to the string resource that holds that card type's display name,
 * which CardLabelFormatter then renders.
 */
package com.quavalor.booking.payment.details;

import androidx.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

public class CardTypeResolver {

    @Inject
    public CardTypeResolver() {
    }

    @StringRes
    public int getCardTypeRes(String cardType) {
        // Matching is exact and case-sensitive, so "mc" falls through to the default branch. Any
        // unlisted code throws IllegalArgumentException, and a null code throws
        // NullPointerException from the string switch.
        switch (cardType) {
            case "MC":
                return R.string.payment_card_type_master_card;
            case "AX":
                return R.string.payment_card_type_amex_card;
            case "DC":
                return R.string.payment_card_type_diners_card;
            case "JC":
                return R.string.payment_card_type_japanese_card;
            case "TO":
                return R.string.payment_card_type_maestro_card;
            case "VI":
                return R.string.payment_card_type_visa;
            case "TP":
                return R.string.payment_card_type_uatp_card;
            default:
                throw new IllegalArgumentException("Unknown payment issuer.");
        }
    }
}
