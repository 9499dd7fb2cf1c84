package com.quavalor.booking.payment.select;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Card code translator
 */
public class CardTypeMapper {

    private static final String MASTERCARD = "MASTERCARD";
    private static final String VISA = "VISA";
    private static final String JCB = "JCB";
    private static final String AMEX = "AMEX";

    @Inject
    public CardTypeMapper() {
    }

    /**
     * Card codes resolved to card type names:
     * MC - MASTERCARD
     * VI - VISA
     * AX - AMEX
     * JC - JCB
     * Other codes are skipped.
     *
     * @param cardCodes Card codes which need to be converted into strings
     * @return list of card types
     */
    public List<String> mapCardCodes(List<String> cardCodes) {
        // Output keeps input order and duplicates. Unknown codes are dropped, and empty input
        // gives an empty list. Example: ["VI","XX","VI"] gives ["VISA","VISA"].
        List<String> codes = new ArrayList<>();
        for (String cardCode : cardCodes) {
            // Matching is case-sensitive, and a null element throws NullPointerException.
            switch (cardCode) {
                case "MC":
                    codes.add(MASTERCARD);
                    break;
                case "VI":
                    codes.add(VISA);
                    break;
                case "JC":
                    codes.add(JCB);
                    break;
                case "AX":
                    codes.add(AMEX);
                    break;
                default:
                    break;
            }
        }
        return codes;
    }

}
