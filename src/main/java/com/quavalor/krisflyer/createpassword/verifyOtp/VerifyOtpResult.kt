/*
 * The outcome of verifying an OTP: success keeps the service response private, so callers see only
 * its type, equality and toString; the other cases report token failures.
 */
package com.quavalor.krisflyer.createpassword.verifyOtp

import com.quavalor.mslcreatepassword.verifyOtp.CreatePasswordVerifyOtpMslResponse

sealed class VerifyOtpResult {
	data class VerifyOtpSuccess(private val mslResponse: CreatePasswordVerifyOtpMslResponse) : VerifyOtpResult() {
		override fun toString(): String = "CreatePasswordVerifyOptResponse(mslResponse=$mslResponse)"
	}
	class TokenError() : VerifyOtpResult()
	class SessionExpired() : VerifyOtpResult()
}
