/*
 * Holds regular-expression strings that form fields compile to validate their input.
 */
package com.quavalor.support.formvalidation

class RegexValidation {
    companion object {
        /**
         * The lookahead needs at least one lowercase letter anywhere in a non-empty string. The
         * uppercase pattern works the same way.
         */
        const val LOWERCASE_PATTERN = "^(?=.*[a-z]).+$"
        const val UPPERCASE_PATTERN = "^(?=.*[A-Z]).+$"
        /**
         * Needs 8 to 16 characters with a lowercase letter, an uppercase letter and a digit, drawn
         * from the listed symbol set.
         */
        const val NO_SPECIAL_CHARACTERS_PATTERN =
                "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])([~!@#$%^&*()_\\-+={}\\[\\]|\\/:;.?]?)[A-Za-z0-9~!@#$%^&*()_\\-+={}\\[\\]|\\/:;.?]{8,16}$"
        const val NO_SPECIAL_ALLOWED_CHARACTERS_PATTERN = "^[A-Za-z0-9~!@#/$%^&*()_\\-+={}\\[\\]|\\:;.?]*$"
        /**
         * Like the pattern above, but it also needs at least one of the symbols in the listed set
         * and allows only those symbols.
         */
        const val PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[!@#$%^&*()])[A-Za-z0-9!@#$%^&*()]{8,16}$"
        const val EMAIL_PATTERN = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+"
        const val DIGIT_PATTERN = "\\d+"
        const val ALPHABET_PATTERN = "^[A-Za-z ]*$"
        const val ALPHANUMERIC_PATTERN = "^[A-Za-z0-9]*$"
        const val ADDRESS_PATTERN = "^(?!\\s*$)[A-Za-z0-9 ]+$"
        const val HAS_DIGIT_PATTERN = "^(?=.*\\d).+$"
        const val KRISFLYER_NUMBER_PATTERN = "^[8]\\d{9}"
        /**
         * The whole value must be 7 to 15 digits.
         */
        const val DIGIT_BETWEEN_7_TO_15_PATTERN = "^[0-9]{7,15}$"
    }
}
