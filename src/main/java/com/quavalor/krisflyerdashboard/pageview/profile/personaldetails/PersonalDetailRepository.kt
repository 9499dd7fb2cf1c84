/*
 * Loads personal detail by first getting an access token and then calling the profile service with
 * it. Every outcome is folded into a PersonalDetailResponse subtype, so callers check the result
 * type instead of handling stream errors. Token failures and HTTP 401 or 400 errors mark the
 * stored token expired and clear it. Other failures become ServerError.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.personaldetails

import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService
import com.quavalor.msl.krisflyer.profile.personaldetail.PersonalDetailResponse
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class PersonalDetailRepository @Inject constructor(private val mslKrisFlyerProfileService: MslKrisFlyerProfileService,
                                                   private val authenticationRepository: AuthenticationRepository) : PersonalDetailDataSource {

    override fun loadPersonalDetail(): Single<PersonalDetailResponse> {
        return authenticationRepository.getToken()
                .flatMap { result ->
                    if (result is TokenResult.Success)
                        // The inner flatMap only re-wraps the value, so the PersonalDetail fits
                        // the PersonalDetailResponse type of the other branch.
                        fetchPersonalDetail(result.token.accessToken).flatMap { data -> Single.just(data) }
                    else
                        handleTokenFailure(result)
                }
                .onErrorReturn {
                    when {
                        it is HttpException && it.code() == 401 -> {
                            clearExpiredToken()
                            PersonalDetailResponse.TokenExpired()
                        }
                        it is HttpException && it.code() == 400 -> {
                            clearExpiredToken()
                            PersonalDetailResponse.InvalidToken()
                        }
                        else -> PersonalDetailResponse.ServerError()
                    }
                }
    }

    private fun fetchPersonalDetail(token: String): Single<PersonalDetailResponse.PersonalDetail> {
        // Takes the first emission of the service stream. An empty stream fails with
        // NoSuchElementException, which the handler maps to ServerError.
        return mslKrisFlyerProfileService.getPersonalDetail(token).firstOrError()
    }

    private fun handleTokenFailure(result: TokenResult): Single<PersonalDetailResponse> {
        return (
                if (result is TokenResult.RefreshFailed || result is TokenResult.NotAuthenticated) {
                    clearExpiredToken()
                    Single.just(PersonalDetailResponse.TokenExpired())
                } else Single.just(PersonalDetailResponse.ServerError())
                )
    }

    /**
     * The token is flagged expired before it is cleared, and both calls pass true.
     */
    private fun clearExpiredToken() {
        authenticationRepository.setTokenExpired(true)
        authenticationRepository.clearToken(true)
    }
}
