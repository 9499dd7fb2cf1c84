/*
 * Decides whether the current user qualifies for the priority magazine. The feature flag must be
 * on, a cached KrisFlyer profile must exist, and the profile's tier must be one of three accepted
 * codes.
 */
package com.quavalor.moremenu.list.support

import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import javax.inject.Inject

class MoreMenuPriorityMagazineHelper @Inject constructor(
    private val moreMenuFeatureFlag: MoreMenuFeatureFlag,
    private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore
) {

    fun isValidUserForPriorityMagazine(): Boolean {
        val krisFlyerProfile = krisFlyerProfileCacheProvider.loadProfile()
        // The profile is loaded before the checks run. A null profile yields false, and isPpsTier
        // is only reached with a non-null profile.
        return (moreMenuFeatureFlag.enablePriorityMagazine() && krisFlyerProfile != null && isPpsTier(krisFlyerProfile.kfTier))
    }

    /**
     * The match is exact and case-sensitive. "T" gives true, while "t" or any other code gives
     * false.
     */
    private fun isPpsTier(tierType: String): Boolean = when (tierType) {
        "T" -> true
        "L" -> true
        "Q" -> true
        else -> false
    }
}
