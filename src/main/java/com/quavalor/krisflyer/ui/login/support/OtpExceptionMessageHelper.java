/*
 * Maps an OTP error string, compared as a whole, to an ErrorOtpCode, with GENERIC_EXCEPTION for
 * anything unrecognised.
 */
package com.quavalor.krisflyer.ui.login.support;

import javax.inject.Inject;

public class OtpExceptionMessageHelper {

    @Inject
    OtpExceptionMessageHelper() {}

    public ErrorOtpCode mapToErrorOtpCode(String errorMessage) {
        try {
            switch (errorMessage) {
                // Two distinct codes share MAXIMUM_OTP_ATTEMPTS. A code wrapped in other text,
                // such as "[OTPSVF0004]", matches nothing and falls to the default.
                case "OTPSVF0003":
                case "OTPSVF0006":
                    return ErrorOtpCode.MAXIMUM_OTP_ATTEMPTS;

                case "OTPSVF0004":
                    return ErrorOtpCode.EXPIRED_OTP;

                case "OTPSVF0005":
                    return ErrorOtpCode.INVALID_OTP;

                case "OTPSGT0005":
                    return ErrorOtpCode.MAXIMUM_REQUESTS;

                default:
                    return ErrorOtpCode.GENERIC_EXCEPTION;
            }
        } catch (Exception e) {
            // A null message makes the switch throw, and it is caught here as GENERIC_EXCEPTION.
            return ErrorOtpCode.GENERIC_EXCEPTION;
        }
    }

    public enum ErrorOtpCode {
        MAXIMUM_REQUESTS, GENERIC_EXCEPTION, INVALID_OTP, EXPIRED_OTP, MAXIMUM_OTP_ATTEMPTS
    }
}
