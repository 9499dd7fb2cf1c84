package com.quavalor.common

import javax.inject.Inject

/**
 * Provides the build's version name, flavor and onboarding version.
 */
class BuildInfoProviderImpl @Inject constructor() : BuildInfoProvider {

    /**
     * These values are hard-coded and change only when this file is edited.
     */
    override fun getVersionName(): String = "25.4.0"

    override fun flavor(): String = "prd"

    override fun onboardingVersion(): Int = 4
}
