/*
 * Builds a search request's KfInfo from the stored KrisFlyer profile, reloading the profile on
 * every read of kfInfo.
 */
package com.quavalor.flightsearchresults.orb

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.msl.flights.search.orb.OrbFlightSearchRequest
import javax.inject.Inject

class OrbFlightSearchRequestKfInfoHelper
@Inject
constructor(
    val krisFlyerProfileCacheProvider: KrisFlyerProfileStore
) {
    val kfInfo: OrbFlightSearchRequest.KfInfo
        get() {
            val profile = krisFlyerProfileCacheProvider.loadProfile()
            // No stored profile or no tier gives an empty tier.
            val kfTier = profile?.kfTier ?: ""
            return OrbFlightSearchRequest.KfInfo(kfTier)
        }
}
