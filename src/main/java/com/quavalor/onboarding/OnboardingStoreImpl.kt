/*
 * Implements OnboardingStore by passing every call unchanged to OnboardingSharedPrefs, so its
 * behaviour, including the default version of 0, comes from there.
 */
package com.quavalor.onboarding

import javax.inject.Inject

class OnboardingStoreImpl @Inject constructor(
    private val onboardingSharedPrefs: OnboardingSharedPrefs
) : OnboardingStore {

    override fun clear() {
        onboardingSharedPrefs.clear()
    }

    override fun getOnboardingVersion(): Int =
        onboardingSharedPrefs.getOnboardingVersion()

    override fun setOnboardingVersion(currentVersion: Int) {
        onboardingSharedPrefs.setOnboardingVersion(currentVersion)
    }
}
