/*
 * The contract for requesting an OTP over the chosen contact mode, emitting one result.
 */
package com.quavalor.krisflyer.createpassword.b

import com.quavalor.krisflyer.createpassword.verifyOtp.ContactMode

import io.reactivex.Single

interface GetOtpUseCase {
	fun getOtp(contactMode: ContactMode): Single<GetOtpResult>
}
