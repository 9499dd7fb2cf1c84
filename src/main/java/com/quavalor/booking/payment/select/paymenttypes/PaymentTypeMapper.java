/*
 * Turns accepted card type codes into list items, each holding the logo drawable resource for one
 * code.
 */
package com.quavalor.booking.payment.select.paymenttypes;

import androidx.annotation.DrawableRes;

import com.quavalor.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentTypeMapper {

    @Inject
    public PaymentTypeMapper() {

    }

    /**
     * Keeps input order and duplicates, and an empty list gives an empty result. One unknown code
     * throws, so no partial list is returned.
     */
    public List<PaymentTypeItem> toPaymentTypes(List<String> acceptedCards) {
        List<PaymentTypeItem> paymentTypeItems = new ArrayList<>();
        for (String cardType : acceptedCards) {
            paymentTypeItems.add(new PaymentTypeItem(
                    drawableForCardType(cardType)));
        }
        return paymentTypeItems;
    }

    @DrawableRes
    private int drawableForCardType(String cardType) {
        switch (cardType) {
            case "VI":
                return R.drawable.ic_visa_logo;
            case "MC":
                return R.drawable.ic_mastercard_logo;
            case "AX":
                return R.drawable.ic_amex_logo;
            case "DC":
                return R.drawable.ic_dinersclub_logo;
            case "JC":
                return R.drawable.ic_jcb_logo;
            default:
                // Any code outside the five cases, including different letter case, lands here.
                throw new IllegalArgumentException("Unknown payment card type.");
        }
    }
}
