/*
 * Reports whether the system currently considers the device low on memory, using ActivityManager.
 */
package com.quavalor.onboarding

import android.app.ActivityManager
import javax.inject.Inject

class OnBroardingMemoryHelper @Inject constructor(
        private val activityManager: ActivityManager
) {

    private fun getAvailableMemory(): ActivityManager.MemoryInfo {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    /**
     * A new MemoryInfo is filled on every read, so the value is never cached.
     */
    val isLowMemory: Boolean
        get() = getAvailableMemory().lowMemory

}
