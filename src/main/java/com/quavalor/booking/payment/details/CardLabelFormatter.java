/*
 * Builds display strings for saved cards from Android string resources. formatCardLabel turns an
 * issuer code into a card-type name through CardTypeResolver, then fills one of two dropdown
 * format strings with the masked number followed by that name. formatMaskedNumber only wraps the
 * masked number in a mask format.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;

import com.quavalor.R;

import javax.inject.Inject;

public class CardLabelFormatter {

    private final Context context;
    private final CardTypeResolver cardTypeResolver;

    @Inject
    public CardLabelFormatter(Context context, CardTypeResolver cardTypeResolver) {
        this.context = context;
        this.cardTypeResolver = cardTypeResolver;
    }

    /**
     * An issuer code that CardTypeResolver does not know throws IllegalArgumentException here,
     * before any string is formatted.
     */
    public String formatCardLabel(String maskedCardNumber, String issuer, boolean defaultPayment) {
        String cardTypeString = context.getString(cardTypeResolver.getCardTypeRes(issuer));
        int formatResourceId = defaultPayment ? R.string.payment_details_credit_debit_card_details_saved_credit_debit_card_default_format_dropdown : R.string
                .payment_details_credit_debit_card_details_saved_credit_debit_card_format_dropdown;
        return context.getString(formatResourceId,
                maskedCardNumber,
                cardTypeString);
    }

    public String formatMaskedNumber(String maskedCardNumber) {
        return context.getString(R.string.payment_details_credit_debit_card_details_mask, maskedCardNumber);
    }
}
