/*
 * Store that delegates each call directly to OnBoardingVersionSharedPrefs, so its persistence and
 * its behaviour when nothing is stored both come from that class.
 */
package com.quavalor.onboarding

import com.quavalor.support.version.Version

import javax.inject.Inject

class OnBoardingVersionStoreImpl @Inject constructor(private val onBoardingVersionSharedPrefs: OnBoardingVersionSharedPrefs) : OnBoardingVersionStore {

    override fun getVersion(): Version? {
        return onBoardingVersionSharedPrefs.getVersion()
    }

    override fun setVersion(version: Version) {
        onBoardingVersionSharedPrefs.persist(version)
    }

    override fun clear() {
        onBoardingVersionSharedPrefs.clear()
    }
}
