/*
 * Fetches the KrisFlyer dashboard by first getting an access token and then calling the dashboard
 * service with it. Every outcome is folded into a KrisflyerDashboardResultResponse rather than an
 * error. Token failures and HTTP 400 or 401 responses clear the stored token and yield
 * TokenExpired or InvalidToken. Any other failure becomes ServerError.
 */
package com.quavalor.krisflyerdashboard

import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.msl.kfdashboard.KfDashboardService
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse
import io.reactivex.Single
import retrofit2.HttpException
import javax.inject.Inject

class KfDashboardDataLoader @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val kfDashboardService: KfDashboardService
) : KrisFlyerDashboardRepository {
    override fun fetchDashboardResult(): Single<KrisflyerDashboardResultResponse> {
        return authenticationRepository.getToken()
            .flatMap { tokenResult ->
                if (tokenResult is TokenResult.Success) {
                    requestDashboard(tokenResult.token.accessToken).flatMap { dashboardData ->
                        Single.just(dashboardData)
                    }
                } else {
                    mapTokenResult(tokenResult)
                }
            }.onErrorReturn {
                // 401 and 400 both invalidate the stored token
                when {
                    // onErrorReturn sits after flatMap, so it also catches errors raised by
                    // getToken itself, not only by the dashboard request.
                    it is HttpException && it.code() == 401 -> {
                        clearToken()
                        KrisflyerDashboardResultResponse.TokenExpired()
                    }
                    it is HttpException && it.code() == 400 -> {
                        clearToken()
                        KrisflyerDashboardResultResponse.InvalidToken()
                    }
                    else -> KrisflyerDashboardResultResponse.ServerError()
                }
            }
    }

    private fun requestDashboard(token: String): Single<KrisflyerDashboardResultResponse.KrisflyerDashboardResponse> {
        // Only the first emission is used. A stream that completes empty fails with
        // NoSuchElementException, which onErrorReturn turns into ServerError.
        return kfDashboardService.getKfDashboard(token).firstOrError()
    }

    /**
     * Handles a non-success token result without contacting the dashboard service. RefreshFailed
     * and NotAuthenticated clear the token and report TokenExpired; any other result reports
     * ServerError.
     */
    private fun mapTokenResult(tokenResult: TokenResult): Single<KrisflyerDashboardResultResponse> {
        return when (tokenResult) {
            is TokenResult.RefreshFailed, is TokenResult.NotAuthenticated -> {
                clearToken()
                Single.just<KrisflyerDashboardResultResponse>(KrisflyerDashboardResultResponse.TokenExpired())
            }
            else -> Single.just<KrisflyerDashboardResultResponse>(KrisflyerDashboardResultResponse.ServerError())
        }
    }

    private fun clearToken() {
        authenticationRepository.setTokenExpired(true)
        authenticationRepository.clearToken(true)
    }
}
