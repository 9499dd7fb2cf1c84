/*
 * Implements the store by passing each call unchanged to SplashScreenNavigationPrefs, so reads
 * default to 0 and clear empties the whole preferences file.
 */
package com.quavalor.splashscreen

import javax.inject.Inject

class SplashScreenNavigationStoreImpl @Inject constructor(
    splashScreenNavigationSharedPrefs: SplashScreenNavigationPrefs
) : SplashScreenNavigationStore {

    private val prefs: SplashScreenNavigationPrefs = splashScreenNavigationSharedPrefs

    override fun getState(): Int {
        return prefs.getState()
    }

    override fun updateState(state: Int) {
        prefs.updateState(state)
    }

    override fun clear() {
        prefs.clear()
    }
}
