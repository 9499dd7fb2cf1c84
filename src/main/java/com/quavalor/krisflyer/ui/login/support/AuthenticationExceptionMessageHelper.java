/*
 * Maps a login error message to an ErrorLoginCode using the code between its first '[' and first
 * ']', falling back to GENERIC_EXCEPTION.
 */
package com.quavalor.krisflyer.ui.login.support;

import javax.inject.Inject;

public class AuthenticationExceptionMessageHelper {

    @Inject
    AuthenticationExceptionMessageHelper() {}

    public ErrorLoginCode mapToErrorLoginCode(String errorMessage) {
        try {
            // For "Login failed [N2511]" this yields "N2511", hence SECOND_TRY. With no '[' the
            // start is 0; a missing ']' or a null message throws, and the catch turns that into
            // GENERIC_EXCEPTION.
            String errorCode = errorMessage.substring(errorMessage.indexOf("[") + 1, errorMessage.indexOf("]"));
            switch (errorCode) {
                case "N2510":
                    return ErrorLoginCode.FIRST_TRY;
                case "N2511":
                    return ErrorLoginCode.SECOND_TRY;
                case "N2509":
                    return ErrorLoginCode.LAST_TRY;
                case "N2528":
                    return ErrorLoginCode.DUPLICATE_EMAIL;
                case "N4101":
                    return ErrorLoginCode.PIN_MIGRATED_TO_PASSWORD;
                default:
                    return ErrorLoginCode.GENERIC_EXCEPTION;
            }
        } catch (Exception e) {
            return ErrorLoginCode.GENERIC_EXCEPTION;
        }
    }

    public enum ErrorLoginCode {
        FIRST_TRY, SECOND_TRY, LAST_TRY, DUPLICATE_EMAIL, GENERIC_EXCEPTION, PIN_MIGRATED_TO_PASSWORD
    }
}
