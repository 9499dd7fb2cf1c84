/*
 * Implements InsiderStore by passing each call unchanged to InsiderSharedPrefs, so its false
 * default and asynchronous writes apply here too.
 */
package com.quavalor.insider

import javax.inject.Inject

class InsiderStoreImpl @Inject constructor(
    val insiderSharedPrefs: InsiderSharedPrefs
) : InsiderStore {
    override fun getLastLoginStatus(): Boolean = insiderSharedPrefs.getLastLoginStatus()

    override fun setLastLoginStatus(lastLoginStatus: Boolean) = insiderSharedPrefs.setLastLoginStatus(lastLoginStatus)

    override fun clear() = insiderSharedPrefs.clear()
}
