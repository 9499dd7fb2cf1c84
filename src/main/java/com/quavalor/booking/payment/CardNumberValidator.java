/*
 * Checks a card number after removing spaces: it must match a known issuer prefix and then pass
 * the Luhn checksum.
 */
package com.quavalor.booking.payment;

import javax.inject.Inject;

public class CardNumberValidator {

    private final CreditCardIssuerResolver cardIssuerResolver;

    @Inject
    public CardNumberValidator(CreditCardIssuerResolver cardIssuerResolver) {
        this.cardIssuerResolver = cardIssuerResolver;
    }

    public boolean isValidCardNumber(String cardNumber) {

        cardNumber = cardNumber.replace(" ", "");

        if (cardIssuerResolver.detectCardType(cardNumber).equals("")) {
            return false;
        }
        int sum = 0;
        boolean alternate = false;
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            // A non-digit character left after removing spaces makes parseInt throw
            // NumberFormatException.
            int n = Integer.parseInt(cardNumber.substring(i, i + 1));
            if (alternate) {
                n *= 2;
                // A doubled digit above 9 is reduced to its digit sum: 7 doubled is 14, and (14 %
                // 10) + 1 gives 5.
                if (n > 9) {
                    n = (n % 10) + 1;
                }
            }
            sum += n;
            alternate = !alternate;
        }
        return (sum % 10 == 0);
    }

}
