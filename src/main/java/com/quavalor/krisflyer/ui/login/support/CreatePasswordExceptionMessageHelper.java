/*
 * Turns create-password error text into codes. mapToErrorCreatePasswordCode matches the whole
 * string, while extractErrorCode reads the text between the first '[' and first ']' and keeps only
 * "N4106".
 */
package com.quavalor.krisflyer.ui.login.support;

import javax.inject.Inject;

public class CreatePasswordExceptionMessageHelper {

    @Inject
    CreatePasswordExceptionMessageHelper() {}

    public ErrorCreatePasswordCode mapToErrorCreatePasswordCode(String errorMessage) {
        try {
            // A null message makes the switch throw, and the catch turns that into
            // GENERIC_EXCEPTION.
            switch (errorMessage) {
                case "N4106":
                    return ErrorCreatePasswordCode.OLD_PASSWORD;
                case "TOKEN_EXPIRED":
                    return ErrorCreatePasswordCode.TOKEN_EXPIRED;
                default:
                    return ErrorCreatePasswordCode.GENERIC_EXCEPTION;
            }
        } catch (Exception e) {
            return ErrorCreatePasswordCode.GENERIC_EXCEPTION;
        }
    }

    public String extractErrorCode(String errorMessage) {
        try {
            // "Error [N4106]" gives "N4106"; any other bracketed code, or text with no ']', gives
            // "GENERIC".
            String errorCode = errorMessage.substring(errorMessage.indexOf("[") + 1, errorMessage.indexOf("]"));
            if ("N4106".equals(errorCode)) {
                return "N4106";
            }
        } catch (Exception e) {
            return "GENERIC";
        }

        return "GENERIC";
    }

    public enum ErrorCreatePasswordCode {
        OLD_PASSWORD, TOKEN_EXPIRED, GENERIC_EXCEPTION
    }
}
