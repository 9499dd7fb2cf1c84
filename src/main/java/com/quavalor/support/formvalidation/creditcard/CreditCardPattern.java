/*
 * Enumerates card families. Each holds its PaymentIssuer code, its accepted leading-digit
 * prefixes, its allowed lengths, a set of regular expressions and the digit group sizes used for
 * display. Prefixes and lengths are strings of comma-separated integers or inclusive a-b ranges.
 * They are expanded on first request into integer lists cached on the constant, while the regular
 * expressions and group sizes are returned as stored.
 */
package com.quavalor.support.formvalidation.creditcard;

import java.util.ArrayList;
import java.util.List;

public enum CreditCardPattern {

    VISA(PaymentIssuer.VISA, "4", "16", new String[]{ "^4\\d{0,15}"}, new int[]{4, 4, 4, 4}),
    /**
     * Expanding this prefix string gives 51 to 55 plus 222100 to 272099 inclusive, 50005 integers
     * in all.
     */
    MASTER_CARD(PaymentIssuer.MASTER_CARD, "51,52,53,54,55,222100-272099", "16", new String[]{ "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$", "^(?:222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)", "^(?:5[1-5])" }, new int[]{4, 4, 4, 4}),
    DINERS_CARD(PaymentIssuer.DINERS_CARD, "300-305,309,36,38,39", "14",new String[]{ "^3(?:0([0-5]|9)|[689]\\d?)\\d{0,11}", "^30[0-5]\\d{0,11}$"}, new int[]{4, 6, 4}),
    JAPANESE_CARD(PaymentIssuer.JAPANESE_CARD, "3528-3589", "16",new String[]{ "^(?:2131|1800|35\\d{0,3})\\d{0,11}$", "^2131|1800" }, new int[]{4, 4, 4, 4}),
    /**
     * The group sizes 4, 6 and 5 add up to the length 15; each non-empty group array here likewise
     * sums to its card's length.
     */
    AMEX_CARD(PaymentIssuer.AMEX_CARD, "34,37", "15", new String[]{ "^3[47][0-9]{0,13}"}, new int[]{4, 6, 5}),
    DISCOVER(PaymentIssuer.DISCOVER, "6011", "16", new String[]{ "^6(?:011|5[0-9]{1,2})[0-9]{0,12}", "^6(?:011|5)"}, new int[]{4, 4, 4, 4}),
    UATP_CARD(PaymentIssuer.UATP_CARD, "1", "15", new String[]{}, new int[]{4, 5, 6}),
    /**
     * The range length 12-19 expands to eight allowed lengths, and the group array is empty.
     */
    MAESTRO_CARD(PaymentIssuer.MAESTRO_CARD, "5018,5020,5038,5893,6304,6759,6761,6762,6763", "12-19", new String[]{} , new int[]{}),
    INVALID_CARD(PaymentIssuer.INVALID_CARD, "", "16", new String[]{""}, new int[]{4, 4, 4, 4});

    private final String cardType;

    private String startWith;
    private String length;
    private String[] regexps;
    private int[] block;

    /**
     * Lazy caches for getStartWiths and getLengths, null until the first call.
     */
    private List<Integer> listStartWiths;
    private List<Integer> listLengths;

    CreditCardPattern(String cardType, String startWith, String length,
                      String[] regexps, int[] block) {
        this.cardType = cardType;
        this.startWith = startWith;
        this.length = length;
        this.regexps = regexps;
        this.block = block;
    }

    /**
     * Every later call returns the same list instance. Each entry must parse as an int, or as two
     * ints joined by a hyphen, or Integer.parseInt throws NumberFormatException. A reversed range
     * such as 9-5 adds nothing.
     */
    public List<Integer> getStartWiths() {
        if (listStartWiths != null) {
            return listStartWiths;
        }

        listStartWiths = new ArrayList<Integer>();
        String[] startWithToIntList = startWith.split(",");
        for (String str : startWithToIntList) {
            int startTmp;
            int endTmp;
            String[] range = str.split("-");
            // Only the first two parts of a hyphen split are used.
            if (range.length >= 2) {
                startTmp = Integer.parseInt(range[0]);
                endTmp = Integer.parseInt(range[1]);
                for(int index = startTmp; index <= endTmp; index ++) {
                    listStartWiths.add(index);
                }
            } else {
                startTmp = Integer.parseInt(range[0]);
                listStartWiths.add(startTmp);
            }
        }
        return listStartWiths;
    }

    public String getLength() {
        return length;
    }

    public String[] getRegexps() {
        return regexps;
    }

    /**
     * Parses the length string the same way as getStartWiths, so 16 gives [16] and 12-19 gives 12
     * through 19.
     */
    public List<Integer> getLengths() {
        if (listLengths != null) {
            return listLengths;
        }

        listLengths = new ArrayList<Integer>();
        String[] lengthToIntList = length.split(",");
        for (String str : lengthToIntList) {
            int startTmp;
            int endTmp;
            String[] range = str.split("-");
            if (range.length >= 2) {
                startTmp = Integer.parseInt(range[0]);
                endTmp = Integer.parseInt(range[1]);
                for(int index = startTmp; index <= endTmp; index ++) {
                    listLengths.add(index);
                }
            } else {
                startTmp = Integer.parseInt(range[0]);
                listLengths.add(startTmp);
            }
        }
        return listLengths;

    }

    public int[] getBlock() {
        return block;
    }

    public String getStartWith() {
        return startWith;
    }

    public String getCardType() {
        return cardType;
    }
}
