/*
 * Reads and writes one boolean under a private preferences file; it reads false until first set,
 * and the setter writes asynchronously through apply.
 */
package com.evsanor.pressreader.android.core.analytics.branch

import android.content.Context

/**
 * Keeps Branch analytics flags in shared preferences.
 */
class BranchAnalyticsDqHelper(context: Context) {

    private companion object {
        const val FORCE_UPDATING_IDS = "ForceUpdatingIds"
    }

    private val storage = context.getSharedPreferences("BranchAnalytics", Context.MODE_PRIVATE)

    fun forceUpdatingIds(): Boolean = storage.getBoolean(FORCE_UPDATING_IDS, false)

    fun setForceUpdatingIds(value: Boolean) = storage.edit().putBoolean(FORCE_UPDATING_IDS, value).apply()
}
