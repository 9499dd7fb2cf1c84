/*
 * Loads the e-card in three steps: it gets an access token, calls the profile service with it,
 * then maps, saves and wraps the card as a successful result. Any other token state yields an idle
 * or loading result instead, and failed or missing authentication also clears the token. A feature
 * flag chooses which service endpoint is called.
 */
package com.quavalor.krisflyer.ecard

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService
import com.quavalor.msl.krisflyer.ecard.KrisFlyerProfileECardResponse

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

import javax.inject.Inject

class KrisFlyerECardLoaderImpl @Inject constructor(
        private val authenticationRepository: AuthenticationRepository,
        private val krisFlyerECardMapper: KrisFlyerECardMapper,
        private val krisFlyerService: MslKrisFlyerProfileService,
        private val cardRepository: KrisFlyerECardRepository,
        private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag
) : KrisFlyerECardLoader {

    override fun fetchCard(): Single<ECardLoadResult> {
        return authenticationRepository.getToken().flatMap { result ->
            when (result) {
                is TokenResult.Success -> fetchECard(result.token.accessToken)
                else -> handleTokenResult(result)
            }
        }
    }

    /**
     * A failed refresh or no authentication clears the token and yields an idle result. Any other
     * token state that is not a success yields a loading result.
     */
    private fun handleTokenResult(result: TokenResult): Single<ECardLoadResult> = when (result) {
        is TokenResult.RefreshFailed, is TokenResult.NotAuthenticated -> {
            invalidateToken(result is TokenResult.RefreshFailed)
            Single.just(ECardLoadResult.IdleResult())
        }
        else -> {
            Single.just(ECardLoadResult.LoadingResult())
        }
    }

    /**
     * The card is saved before it is wrapped. firstOrError keeps only the first emission, and it
     * errors if the service completes without emitting.
     */
    private fun fetchECard(token: String): Single<ECardLoadResult.ECardResult> =
            getProfileResponse(token)
                    .map { krisFlyerECardMapper.map(it) }
                    .doOnNext { cardRepository.saveCard(it) }
                    .map(ECardResultMapper)
                    .firstOrError()

    /**
     * The flag passed to clearToken is true only when the token refresh failed.
     */
    private fun invalidateToken(expired: Boolean) {
        authenticationRepository.setTokenExpired(true)
        authenticationRepository.clearToken(expired)
    }

    /**
     * With the flag on, the V3 endpoint is called; with it off, the original endpoint is called.
     */
    private fun getProfileResponse(token: String): Observable<KrisFlyerProfileECardResponse> =
            when (krisFlyerFeatureFlag.enableKfEcardRedesign()) {
                true -> krisFlyerService.getECardV3(token)
                false -> krisFlyerService.getECard(token)
            }

    private object ECardResultMapper : Function<KrisFlyerECard, ECardLoadResult.ECardResult> {
        override fun apply(profile: KrisFlyerECard) = ECardLoadResult.ECardResult(true, profile)
    }
}
