/*
 * Accepts a card number only when its length is 15 to 19 characters inclusive, so a 16-character
 * number passes and a 14-character one fails.
 */
package com.quavalor.booking.payment.details;

import javax.inject.Inject;

public class CardNumberLengthValidator {
    @Inject
    public CardNumberLengthValidator() {
    }

    public boolean isLengthValid(String creditCardNumber) {
        return creditCardNumber.length() >= 15 && creditCardNumber.length() <= 19;
    }
}
