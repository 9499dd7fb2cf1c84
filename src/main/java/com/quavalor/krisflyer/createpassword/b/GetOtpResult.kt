/*
 * The outcome of requesting an OTP: success carries the service response, while the other two
 * cases report token problems and carry no data.
 */
package com.quavalor.krisflyer.createpassword.b

import com.quavalor.mslcreatepassword.getOtp.CreatePasswordGetOtpMslResponse

sealed class GetOtpResult {
	data class GetOtpSuccess(val mslResponse: CreatePasswordGetOtpMslResponse) : GetOtpResult() {
		override fun toString(): String = "CreatePasswordGetOptResponse(mslResponse=$mslResponse)"
	}
	class TokenError() : GetOtpResult()
	class SessionExpired() : GetOtpResult()
}
