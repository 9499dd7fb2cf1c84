/*
 * Keeps at most one PromoCodeDetails in memory on a single injected instance. Each save overwrites
 * the last one. The cache registers itself with KrisFlyerAuth when it is built, so on logout it
 * can drop a KrisFlyer promo and keep any other.
 */
package com.quavalor.flightsearch.promocode

import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyer.auth.LogoutCallback
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromoCodeCache @Inject constructor(authenticationProvider: KrisFlyerAuth) : LogoutCallback {

    var promoCodeDetails: PromoCodeDetails? = null

    init {
        // Registering in init makes the logout callback active as soon as injection creates the
        // cache.
        authenticationProvider.setLogoutCallback(this)
    }

    val promoDetails: PromoCodeDetails?
        get() = promoCodeDetails

    fun savePromoDetails(promoCodeDetails: PromoCodeDetails) {
        this.promoCodeDetails = promoCodeDetails
    }

    fun clearCache() {
        promoCodeDetails = null
    }

    // Only KrisFlyer promo codes are dropped when the member logs out
    override fun onLogout() {
        // With nothing cached, logout leaves the cache unchanged.
        promoCodeDetails?.let {
            if (it.isKfPromo) {
                clearCache()
            }
        }
    }
}
