/*
 * Decides whether onboarding is shown, from the stored version, the build's onboarding version and
 * a feature flag.
 */
package com.quavalor.onboarding

import com.quavalor.common.BuildInfoProvider
import com.quavalor.featureflag.AppFeatureFlag
import javax.inject.Inject

class OnboardingHelper @Inject constructor(
    private val appFeatureFlag: AppFeatureFlag,
    private val onboardingStore: OnboardingStore,
    private val buildInfoProvider: BuildInfoProvider
) {

    /**
     * True only if the stored version is below the build's version (for example 0 < 1) and the
     * flag is on.
     */
    fun shouldShowOnboarding(): Boolean =
        onboardingStore.getOnboardingVersion() < buildInfoProvider.onboardingVersion() && appFeatureFlag.enableOnBoarding()
}
