/*
 * Verifies an OTP with the same token flow as GetOtpUseCaseImpl, except that the entered code is
 * hashed with PasswordHasher before it goes into the request. A successful token calls the service
 * and maps its first response to VerifyOtpSuccess. RefreshFailed or NotAuthenticated marks the
 * token expired, clears it and yields SessionExpired, and any other token result yields
 * TokenError.
 */
package com.quavalor.krisflyer.createpassword.verifyOtp

import com.quavalor.krisflyer.createpassword.CreatePasswordRequestProvider
import com.quavalor.krisflyer.createpassword.PasswordHasher
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.mslcreatepassword.CreatePasswordService

import io.reactivex.Single

import javax.inject.Inject

class VerifyOtpUseCaseImpl @Inject constructor(
		private val createPasswordService: CreatePasswordService,
		private val authenticationRepository: AuthenticationRepository,
		private val createPasswordRequestProvider: CreatePasswordRequestProvider,
		private val otpToHashConverter: PasswordHasher)
	: VerifyOtpUseCase {

	override fun verifyOtp(otp: String, contactMode: ContactMode): Single<VerifyOtpResult> {
		return authenticationRepository
				.getToken()
				.flatMap { result ->
					when (result) {
						is TokenResult.Success -> {
							val accessToken =  result.token.accessToken
							requestVerifyOtp(accessToken, otp, contactMode)
						}
						else -> return@flatMap mapTokenResult(result)
					}

				}
	}

	/**
	 * The raw OTP never reaches the request builder; only the output of hashPassword is sent.
	 * firstOrError fails the Single if the service emits nothing.
	 */
	private fun requestVerifyOtp(accessToken: String, otp: String, contactMode: ContactMode): Single<VerifyOtpResult.VerifyOtpSuccess> {
		return createPasswordService
				.verifyOtp(
						accessToken,
						createPasswordRequestProvider.createVerifyOtpRequest(otpToHashConverter.hashPassword(otp), contactMode))
				.map(VerifyOtpResponseMapper)
				.firstOrError()
	}

	private fun mapTokenResult(result: TokenResult): Single<VerifyOtpResult> {
		return when {
			result is TokenResult.RefreshFailed || result is TokenResult.NotAuthenticated -> {
				// True only for RefreshFailed, so clearToken gets false when the user is simply
				// not authenticated.
				val refreshFailed = result is TokenResult.RefreshFailed
				expireToken(refreshFailed)

				Single.just(VerifyOtpResult.SessionExpired())
			}
			else -> Single.just(VerifyOtpResult.TokenError())
		}
	}

	/**
	 * Sets the expired flag before the stored token is cleared.
	 */
	private fun expireToken(refreshFailed: Boolean) {
		authenticationRepository.setTokenExpired(true)
		authenticationRepository.clearToken(refreshFailed)
	}

}
