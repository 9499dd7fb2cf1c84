/*
 * Answers the dashboard flag checks by returning fields of one FeatureFlag, taken from the config
 * provider when this object is built.
 */
package com.quavalor.featureflag.krisflyerdashboard

import com.quavalor.featureflag.FeatureFlag
import com.quavalor.featureflag.FeatureFlagConfigProvider

import javax.inject.Inject

class KrisFlyerDashboardFeatureFlagImpl @Inject constructor(
    featureFlagConfigProvider: FeatureFlagConfigProvider
) : KrisFlyerDashboardFeatureFlag {
    /**
     * Fetched once in the constructor. Each method below reads a field of this same object and
     * does not ask the provider again.
     */
    private val featureFlag: FeatureFlag = featureFlagConfigProvider.getFeatureFlag()

    override fun enableKfDashboardOfflineStorage(): Boolean {
        return featureFlag.enableKfDashboardOfflineStorage
    }

    override fun enablePpsConnect(): Boolean {
        return featureFlag.enablePpsConnect
    }

    override fun enableKfDashboardNativeProfile(): Boolean {
        return featureFlag.enableKfDashboardNativeProfile
    }

    override fun enableKfDashboardNativeMilesStatement(): Boolean {
        return featureFlag.enableKfDashboardNativeMilesStatement
    }

}
