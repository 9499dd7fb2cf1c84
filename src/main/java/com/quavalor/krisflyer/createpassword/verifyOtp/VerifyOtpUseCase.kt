/*
 * The contract for checking a user-entered OTP for a given contact mode, emitting one result.
 */
package com.quavalor.krisflyer.createpassword.verifyOtp

import io.reactivex.Single

interface VerifyOtpUseCase {
	fun verifyOtp(otp: String, contactMode: ContactMode): Single<VerifyOtpResult>
}
