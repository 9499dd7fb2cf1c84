package com.quavalor.mytrips.addtrip;

/**
 * Checks booking references and last names typed on the add-trip form.
 */
public class InputValidator {

    /**
     * Throws on null input. Only zero characters counts as empty, so a single space is not empty.
     */
    public boolean isEmpty(CharSequence input) {
        return input.toString().length() == 0;
    }

    /**
     * Regular PNR matching expression
     * /[A-Za-z0-9]{6}/
     *
     * New Digitalise expression:
     * /[0-9]{13,20}/
     *
     * @param input the booking reference to check
     * @return Whether the input meets the requirement
     */
    public boolean isValidBookingReference(CharSequence input) {
        // && binds tighter than ||, so this accepts either exactly 6 letters or digits (e.g.
        // "AB12CD") or 13 to 20 digits only.
        return input.toString().length() == 6
                && input.toString().matches("[A-Za-z0-9]+")
                || input.toString().length() >= 13
                && input.toString().length() <= 20
                && input.toString().matches("[0-9]+");
    }

    /**
     * This regular expression matches any strings containing only of one or
     * more words separated by exactly one space character.
     * @param input the name to check
     */
    public Boolean isValidName(CharSequence input) {
        return input.toString().matches("^[a-zA-Z]+( [a-zA-Z]+)*$");
    }
}
