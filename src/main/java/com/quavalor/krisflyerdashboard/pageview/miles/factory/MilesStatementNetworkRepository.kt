/*
 * Fetches the miles statement with the stored access token and reduces every outcome to a
 * MilesStatementResponse value. Token failures and HTTP errors become TokenExpired, InvalidToken
 * or ServerError instead of an error signal. When the token is unusable, it is marked expired and
 * cleared before the value is returned.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.factory

import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService
import com.quavalor.msl.krisflyer.miles.milesstatement.MilesStatementResponse

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.HttpException

class MilesStatementNetworkRepository @Inject constructor(
    private val profileService: MslKrisFlyerProfileService,
    private val authenticationRepository: AuthenticationRepository
) : MilesStatementRepository {

    private fun requestStatement(authenticationToken: String): Single<MilesStatementResponse.MilesStatementTransactionResponse> {
        // firstOrError takes the first emission. If the source completes empty, the error it
        // raises is mapped to ServerError below.
        return profileService.getMilesStatement(authenticationToken).firstOrError()
    }

    private fun buildTokenResponse(tokenResult: TokenResult): Single<MilesStatementResponse> {
        // Only RefreshFailed and NotAuthenticated clear the token; any other non-success result
        // reports ServerError and leaves the token alone.
        val statementResponse = when (tokenResult) {
            is TokenResult.RefreshFailed, is TokenResult.NotAuthenticated -> {
                clearExpiredToken()
                MilesStatementResponse.TokenExpired()
            }
            else -> MilesStatementResponse.ServerError()
        }
        return Single.just(statementResponse)
    }

    override fun fetchMilesStatement(): Single<MilesStatementResponse> {
        return authenticationRepository.getToken()
            .flatMap {
                when (it) {
                    is TokenResult.Success -> requestStatement(it.token.accessToken).flatMap { response ->
                        Single.just(response)
                    }
                    else -> buildTokenResponse(it)
                }
            }.onErrorReturn {
                when {
                    it is HttpException && it.code() == 401 -> { clearExpiredToken(); MilesStatementResponse.TokenExpired() }
                    it is HttpException && it.code() == 400 -> { clearExpiredToken(); MilesStatementResponse.InvalidToken() }
                    else -> MilesStatementResponse.ServerError()
                }
            }
    }

    private fun clearExpiredToken() {
        authenticationRepository.setTokenExpired(true)
        authenticationRepository.clearToken(true)
    }
}
