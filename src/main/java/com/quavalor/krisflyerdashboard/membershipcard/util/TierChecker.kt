/*
 * Stateless checks on a KrisFlyerTierType, so one injected instance can serve every caller.
 */
package com.quavalor.krisflyerdashboard.membershipcard.util

import com.quavalor.krisflyer.ecard.KrisFlyerTierType
import javax.inject.Inject

class TierChecker @Inject constructor() {
    /**
     * Only L, T and Q are eligible; K and every other tier return false.
     */
    fun isEligibleTier(tier: KrisFlyerTierType): Boolean =
        when(tier) {
            KrisFlyerTierType.L,
            KrisFlyerTierType.T,
            KrisFlyerTierType.Q -> true
            else -> false
        }
    fun isTypeL(tier: KrisFlyerTierType): Boolean = tier == KrisFlyerTierType.L
    fun isTypeK(tier: KrisFlyerTierType): Boolean = tier == KrisFlyerTierType.K
}
