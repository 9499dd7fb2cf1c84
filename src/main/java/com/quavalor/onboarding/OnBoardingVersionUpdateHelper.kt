/*
 * Decides whether onboarding should show by comparing the current app version, parsed from the
 * build's version name, with the version stored when onboarding was last marked displayed;
 * setOnBoardingDisplayed stores the current version.
 */
package com.quavalor.onboarding

import com.quavalor.common.BuildInfoProvider
import com.quavalor.support.version.VersionNameConverter
import javax.inject.Inject

class OnBoardingVersionUpdateHelper @Inject constructor(
        private val buildInfoProvider: BuildInfoProvider,
        private val onBoardingVersionStoreImpl: OnBoardingVersionStoreImpl,
        private val versionNameParser: VersionNameConverter
) {

    fun isDisplayOnBoarding(): Boolean {
        val currentAppVersion = versionNameParser.getVersion(buildInfoProvider.versionName)
        val previousAppVersion = onBoardingVersionStoreImpl.getVersion();
        // Shows when nothing is stored yet, or when compareTo returns exactly 1; equal versions,
        // or any other result, hide it.
        return previousAppVersion == null || currentAppVersion.compareTo(previousAppVersion) == 1
    }

    fun setOnBoardingDisplayed() {
        val currentAppVersion = versionNameParser.getVersion(buildInfoProvider.versionName)
        onBoardingVersionStoreImpl.setVersion(currentAppVersion)
    }
}
