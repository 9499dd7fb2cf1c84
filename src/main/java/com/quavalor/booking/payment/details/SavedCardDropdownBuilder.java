/*
 * Turns the saved card list into dropdown entries, each keyed by the card token and labelled
 * through CardLabelFormatter. One extra entry for paying with another card follows them.
 */
package com.quavalor.booking.payment.details;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.payment.TokenPaymentDetail;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SavedCardDropdownBuilder {

    private final CardLabelFormatter formatter;

    @Inject
    public SavedCardDropdownBuilder(CardLabelFormatter formatter) {
        this.formatter = formatter;
    }

    List<DropdownViewModel<String>> buildDropdownItems(Context applicationContext,
                                                       List<TokenPaymentDetail> availableSavedPayments) {
        List<DropdownViewModel<String>> dropdownItems = new ArrayList<>();
        // A null or empty list skips the loop, so the result then holds only the extra entry.
        if (availableSavedPayments != null && !availableSavedPayments.isEmpty()) {
            for (TokenPaymentDetail savedPayment : availableSavedPayments) {
                // An issuer the resolver does not know throws IllegalArgumentException and aborts
                // the whole list.
                String label = formatter.formatCardLabel(
                        savedPayment.getMaskedCardNumber(),
                        savedPayment.getIssuer(),
                        savedPayment.isDefaultPayment());
                dropdownItems.add(new DropdownViewModel<>(savedPayment.getToken(), label));
            }
        }
        // The extra entry always goes last, with key "0". Its label comes from the passed context,
        // not from the context inside the formatter.
        dropdownItems.add(new DropdownViewModel<>("0", applicationContext
                .getString(R.string.payment_details_credit_debit_card_details_saved_credit_debit_card_pay_with_another_card_dropdown)));
        return dropdownItems;
    }
}
