/*
 * Builds the promo code lookup request from the current auth token and the KrisFlyer tier. The
 * token is fetched first, then both optional values go to PromoService, whose response stream is
 * returned unconverted.
 */
package com.quavalor.booking.flightsearch.promocode

import com.quavalor.msl.authentication.AuthenticationRepository
import com.quavalor.msl.authentication.TokenResult
import com.quavalor.msl.promo.PromoCodeDetailsResponse
import com.quavalor.msl.promo.PromoService
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository
import io.reactivex.Observable
import javax.inject.Inject

class PromoCodeSearchProvider @Inject constructor(
        private val authenticationRepository: AuthenticationRepository,
        private val promoService: PromoService,
        private val krisFlyerProvider: KrisFlyerProfileRepository
) {

    fun fetchPromoCodeDetails(promoCodeValue: String): Observable<PromoCodeDetailsResponse> {
        // concatMap waits for the token before it calls the service. A token result other than
        // Success sends a null access token instead of failing the stream.
        return authenticationRepository.getToken().toObservable()
                .concatMap { tokenResult ->
                    val accessToken = if (tokenResult is TokenResult.Success) tokenResult.token.accessToken else null
                    // The tier is read from the cached profile only. With no cached profile, null
                    // is sent and no profile fetch is made.
                    val krisFlyerTier = if (krisFlyerProvider.hasCachedProfile()) krisFlyerProvider.getCachedProfile().kfTier else null
                    promoService.getPromoDetails(promoCodeValue, krisFlyerTier, accessToken)
                }
    }
}
