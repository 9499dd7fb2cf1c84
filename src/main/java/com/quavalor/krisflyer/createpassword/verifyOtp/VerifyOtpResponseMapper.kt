/*
 * Wraps a create-password verify-OTP response in the success result; as an RxJava Function object
 * it goes directly into map in VerifyOtpUseCaseImpl.
 */
package com.quavalor.krisflyer.createpassword.verifyOtp

import com.quavalor.mslcreatepassword.verifyOtp.CreatePasswordVerifyOtpMslResponse

import io.reactivex.functions.Function

internal object VerifyOtpResponseMapper
	: Function<CreatePasswordVerifyOtpMslResponse, VerifyOtpResult.VerifyOtpSuccess> {

	override fun apply(t: CreatePasswordVerifyOtpMslResponse): VerifyOtpResult.VerifyOtpSuccess {
		return mapResponse(t)
	}

	fun mapResponse(response: CreatePasswordVerifyOtpMslResponse): VerifyOtpResult.VerifyOtpSuccess {
		return VerifyOtpResult.VerifyOtpSuccess(response)
	}
}
