/*
 * Maps a card number to the card type of the first CreditCardPattern, in enum order, whose prefix
 * list matches. When none matches it returns an empty string, which CardNumberValidator treats as
 * invalid.
 */
package com.quavalor.booking.payment;

import com.quavalor.support.formvalidation.creditcard.CreditCardPattern;

import javax.inject.Inject;

public class CreditCardIssuerResolver {

    @Inject
    public CreditCardIssuerResolver() {
    }

    public String detectCardType(String cardNumber) {
        String formattedCardNumber = cardNumber.replace(" ", "");

        for (CreditCardPattern cardPattern : CreditCardPattern.values()) {
            String cardTypeStartingString = cardPattern.getStartWith();
            // A pattern's prefix list is comma-separated, and each entry is either a literal
            // prefix or a numeric range written min-max.
            String[] startingStrings = cardTypeStartingString.split(",");
            for (String startingString : startingStrings) {
                if (startingString.trim().contains("-")) {
                    String[] range = startingString.trim().split("-");
                    long minRange = Long.parseLong(range[0].trim());
                    long maxRange = Long.parseLong(range[1].trim());
                    // A range compares as many leading digits as min has. For a range 40-49 and a
                    // number 4512..., the first two digits 45 fall inside, so that pattern's type
                    // is returned. Numbers shorter than min skip the range.
                    if (String.valueOf(minRange).length() <= formattedCardNumber.length()) {
                        String inputRangeString = formattedCardNumber.substring(0, String.valueOf(minRange).length());
                        if (Long.parseLong(inputRangeString) >= minRange && Long.parseLong(inputRangeString) <= maxRange) {
                            return cardPattern.getCardType();
                        }
                    }
                } else {
                    if (formattedCardNumber.startsWith(startingString.trim())) {
                        return cardPattern.getCardType();
                    }
                }
            }

        }
        return "";
    }
}
