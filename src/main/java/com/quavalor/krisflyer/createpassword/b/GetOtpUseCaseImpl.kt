/*
 * Requests an OTP after first fetching an access token from the authentication repository. A
 * successful token leads to a service call whose first response becomes GetOtpSuccess.
 * RefreshFailed or NotAuthenticated marks the token expired, clears it and yields SessionExpired,
 * and any other token result yields TokenError.
 */
package com.quavalor.krisflyer.createpassword.b

import com.quavalor.krisflyer.createpassword.CreatePasswordRequestProvider
import com.quavalor.krisflyer.createpassword.verifyOtp.ContactMode
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.mslcreatepassword.CreatePasswordService

import io.reactivex.Single

import javax.inject.Inject

class GetOtpUseCaseImpl @Inject constructor(
		private val createPasswordService: CreatePasswordService,
		private val authenticationRepository: AuthenticationRepository,
		private val createPasswordRequestProvider: CreatePasswordRequestProvider)
	: GetOtpUseCase {

	override fun getOtp(contactMode: ContactMode): Single<GetOtpResult> {
		return authenticationRepository
				.getToken()
				.flatMap { result: TokenResult ->
					when (result) {
						is TokenResult.Success -> {
							val accessToken = result.token.accessToken
							requestOtp(accessToken, contactMode)
						}
						else -> return@flatMap mapTokenResult(result)
					}
				}
	}

	private fun requestOtp(accessToken: String, contactMode: ContactMode): Single<GetOtpResult.GetOtpSuccess> {
		return createPasswordService
				.getOtp(accessToken, createPasswordRequestProvider.createGetOtpRequest(contactMode))
				.map(GetOtpResponseMapper)
				.firstOrError()
	}

	private fun mapTokenResult(result: TokenResult): Single<GetOtpResult> {
		return when {
			result is TokenResult.RefreshFailed || result is TokenResult.NotAuthenticated -> {
				// True only for RefreshFailed; NotAuthenticated passes false to clearToken.
				val refreshFailed = result is TokenResult.RefreshFailed
				// This side effect runs inside flatMap while the reply Single is built, so it
				// happens once for each token result received.
				expireToken(refreshFailed)

				Single.just(GetOtpResult.SessionExpired())
			}
			else -> Single.just(GetOtpResult.TokenError())
		}
	}

	private fun expireToken(refreshFailed: Boolean) {
		authenticationRepository.setTokenExpired(true)
		authenticationRepository.clearToken(refreshFailed)
	}
}
