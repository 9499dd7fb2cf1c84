/*
 * Wraps a create-password get-OTP service response in the success result, as an RxJava Function so
 * GetOtpUseCaseImpl can pass it straight to map.
 */
package com.quavalor.krisflyer.createpassword.b

import com.quavalor.mslcreatepassword.getOtp.CreatePasswordGetOtpMslResponse

import io.reactivex.functions.Function

internal object GetOtpResponseMapper : Function<CreatePasswordGetOtpMslResponse, GetOtpResult.GetOtpSuccess> {
	override fun apply(t: CreatePasswordGetOtpMslResponse): GetOtpResult.GetOtpSuccess {
		return mapResponse(t)
	}

	fun mapResponse(response: CreatePasswordGetOtpMslResponse): GetOtpResult.GetOtpSuccess
			= GetOtpResult.GetOtpSuccess(response)
}
