/*
 * Maps error code strings to ErrorOtpCode values so the contact verification screens can react to
 * each kind of OTP failure.
 */
package com.quavalor.krisflyer.ui.contactverification

import javax.inject.Inject

class ContactVerificationOtpExceptionHelper @Inject constructor() {
    enum class ErrorOtpCode {
        MAXIMUM_REQUESTS,
        GENERIC_EXCEPTION,
        INVALID_OTP,
        EXPIRED_OTP,
        MAXIMUM_OTP_ATTEMPTS
    }

    /**
     * Only four exact codes get a specific value; null, unknown codes and differently cased
     * strings all map to GENERIC_EXCEPTION.
     */
    fun toErrorOtpCode(code: String?): ErrorOtpCode {
        return try {
            when (code) {
                "COTPG0009" -> ErrorOtpCode.MAXIMUM_REQUESTS
                "COTPV0010" -> ErrorOtpCode.INVALID_OTP
                "COTPV0009" -> ErrorOtpCode.EXPIRED_OTP
                "COTPV0008" -> ErrorOtpCode.MAXIMUM_OTP_ATTEMPTS
                else -> ErrorOtpCode.GENERIC_EXCEPTION
            }
        } catch (e: Exception) {
            ErrorOtpCode.GENERIC_EXCEPTION
        }
    }
}
