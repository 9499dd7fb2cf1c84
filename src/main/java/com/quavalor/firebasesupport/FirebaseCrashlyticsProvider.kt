/*
 * Sends non-fatal exceptions and custom keys to Firebase Crashlytics through one shared singleton
 * instance, so keys set by one caller are attached to reports recorded later by any caller.
 */
package com.quavalor.firebasesupport

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseCrashlyticsProvider @Inject constructor() {
    private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    fun sendCrashlyticsNonFatalError(exception: Exception) {
        firebaseCrashlytics.recordException(exception)
    }

    /**
     * Sets the key before recording so this report carries it, and the key stays set for later
     * reports.
     */
    fun sendCrashlyticsNonFatalError(exception: Exception, customKey: String, customValue: String) {
        firebaseCrashlytics.setCustomKey(customKey, customValue)
        firebaseCrashlytics.recordException(exception)
    }

    /**
     * The key string is the enum constant's name, so KF is stored under "KF".
     */
    fun setCustomKey(key: FirebaseCustomKey, value: String) {
        firebaseCrashlytics.setCustomKey(key.name, value)
    }

    fun setUid(uid : String) {
        firebaseCrashlytics.setUserId(uid)
    }
}
