/*
 * Holds the string ids of the password-rule messages, one field per message, each read from the
 * same-named R.string field when the class initializes, so code in this package can reference
 * these messages without importing com.quavalor.R.
 */
package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class StringR {
    public static final int tap_password_error_need_lowercase = R.string.tap_password_error_need_lowercase;
    public static final int tap_password_error_need_number = R.string.tap_password_error_need_number;
    public static final int tap_password_error_need_special_character = R.string.tap_password_error_need_special_character;
    public static final int tap_password_error_need_uppercase = R.string.tap_password_error_need_uppercase;
    /**
     * This id names one message for uppercase, lowercase and number together, distinct from the
     * three single-rule ids around it.
     */
    public static final int tap_password_error_need_uppercase_lowercase_and_number = R.string.tap_password_error_need_uppercase_lowercase_and_number;
    public static final int tap_password_error_only_alphabet = R.string.tap_password_error_only_alphabet;
    public static final int tap_password_error_only_alphabet_and_number = R.string.tap_password_error_only_alphabet_and_number;
    public static final int tap_password_error_only_alphabet_and_special = R.string.tap_password_error_only_alphabet_and_special;
    public static final int tap_password_error_space = R.string.tap_password_error_space;
    public static final int tap_password_error_under_eight_characters = R.string.tap_password_error_under_eight_characters;
}
