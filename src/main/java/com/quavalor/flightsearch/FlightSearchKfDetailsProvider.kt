/*
 * Supplies KrisFlyer profile data for a flight search. getKfProfile loads a profile only when the
 * search carries a promo code and folds every outcome into a KrisFlyerProfileResult.
 * provideFlightSearchKfDetails then combines that result with a server token into
 * FlightSearchKfDetails.
 */
package com.quavalor.flightsearch

import com.quavalor.krisflyer.profile.KrisFlyerProfile
import com.quavalor.krisflyer.profile.KrisFlyerProfileLoadResult
import com.quavalor.krisflyer.profile.KrisFlyerProfileResult
import com.quavalor.krisflyer.profile.KrisFlyerProvider
import io.reactivex.Single
import javax.inject.Inject

class FlightSearchKfDetailsProvider @Inject constructor(
    private val krisFlyerProvider: KrisFlyerProvider
) {
    /**
     * Load the krisflyer account.
     *
     * @param flightSearchParams
     */
    fun getKfProfile(flightSearchParams: FlightSearchParams): Single<KrisFlyerProfileResult> {
        val promoCode = flightSearchParams.promoCode
        // Without a promo code no load is attempted, and a failed result with a null profile is
        // emitted immediately.
        return if (promoCode.isNullOrEmpty().not()) {
            krisFlyerProvider
                .loadProfile(false)
                .map {
                    if (it is KrisFlyerProfileLoadResult.KrisFlyerProfileLoaded) {
                        KrisFlyerProfileResult(it.isSuccess(), it.krisFlyerProfile())
                    } else {
                        KrisFlyerProfileResult(false, null)
                    }
                }
        } else {
            Single.just(KrisFlyerProfileResult(false, null))
        }
    }

    /**
     * Provides the [FlightSearchKfDetails] based on [KrisFlyerProfile] and the server token.
     *
     * @param krisFlyerProfileResult krisflyer profile information
     * @param token server token
     */
    fun provideFlightSearchKfDetails(krisFlyerProfileResult: KrisFlyerProfileResult, token: String?): FlightSearchKfDetails {
        val kfData = FlightSearchKfDetails()
        val krisFlyerProfile = krisFlyerProfileResult.krisFlyerProfile()
        // All three conditions must hold; otherwise the newly constructed FlightSearchKfDetails is
        // returned with its fields left as constructed.
        if (krisFlyerProfileResult.isSuccess() && krisFlyerProfile != null && token.isNullOrEmpty().not()) {
            kfData.token = token
            kfData.title = krisFlyerProfile.title
            kfData.lastName = krisFlyerProfile.lastName
            kfData.firstName = krisFlyerProfile.firstName
            kfData.encryptedKfNumber = krisFlyerProfile.encryptedKfNumber
        }
        return kfData
    }
}
