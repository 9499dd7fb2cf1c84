/*
 * Builds the dashboard's profile model from the cached KrisFlyer profile, formatting the miles
 * balance through MilesHelper on the way.
 */
package com.quavalor.krisflyerdashboard.pageview.account.tier

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse.KrisflyerDashboardResponse
import javax.inject.Inject

class KfProfileBuilder @Inject constructor(
    private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore,
    private val milesHelper: MilesHelper) {

    fun buildKfProfile(): KrisflyerDashboardResponse.KfProfile {
        // Throws NullPointerException when the store has no profile; a missing first name does the
        // same below.
        val krisFlyerProfile = krisFlyerProfileCacheProvider.loadProfile()
                ?: throw NullPointerException()

        // Uses US digit grouping whatever the user's locale, e.g. 125000 becomes "125,000".
        val formattedMiles = milesHelper.formatMiles(krisFlyerProfile.kfMiles.toLong())

        val firstName = krisFlyerProfile.firstName ?: throw NullPointerException()

        val title = krisFlyerProfile.title
        val kfTier = krisFlyerProfile.kfTier
        val lastName = krisFlyerProfile.lastName

        val krisFlyerNumber = krisFlyerProfile.frequentFlyerInfo.membershipNumber

        // The arguments are positional, so their order must match the KfProfile constructor.
        return KrisflyerDashboardResponse.KfProfile(
                firstName,
                lastName,
                title,
                kfTier,
                formattedMiles,
                krisFlyerNumber)
    }
}
