/*
 * Schedules one-time WorkManager jobs that push settings changes in the background. One job
 * carries three notification opt-in flags and the other carries no flags. Both wait for a
 * connected network and a battery that is not low, and retry with exponential backoff that starts
 * at 5 minutes. Each is enqueued as unique work with REPLACE, so a new request cancels any pending
 * or running job with the same name. Each job's "settings_worker" input string equals its unique
 * work name.
 */
package com.quavalor.moremenu.settings.workmanager

import android.app.Application
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnqueueUpdateWorks @Inject constructor(private val application: Application) {

    /**
     * The three flags travel as input data, so the worker reads them by the same keys rather than
     * receiving them directly.
     */
    fun enqueueNotificationUpdate(flightAlert: Boolean, marketing: Boolean, reminder: Boolean) {
        val data = Data.Builder()
            .putBoolean("flight_alert", flightAlert)
            .putBoolean("marketing", marketing)
            .putBoolean("reminder", reminder)
            .putString("settings_worker", "update_notification_work")
            .build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        val notificationWork = OneTimeWorkRequestBuilder<UpdateNotificationWorkManager>()
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                5,
                TimeUnit.MINUTES
            )
            .setInputData(data)
            .build()

        // If this is called twice quickly, only the second set of flags is sent, because REPLACE
        // cancels the first job.
        WorkManager.getInstance(application)
            .beginUniqueWork("update_notification_work", ExistingWorkPolicy.REPLACE, notificationWork)
            .enqueue()
    }

    /**
     * Carries no values, only the tag, so the worker must find its data elsewhere.
     */
    fun enqueuePreferenceUpdate() {
        val data = Data.Builder()
            .putString("settings_worker", "update_preference_work")
            .build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        val preferenceWork = OneTimeWorkRequestBuilder<UpdatePrefsWorkManager>()
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                5,
                TimeUnit.MINUTES
            )
            .setInputData(data)
            .build()

        WorkManager.getInstance(application)
            .beginUniqueWork("update_preference_work", ExistingWorkPolicy.REPLACE, preferenceWork)
            .enqueue()
    }

}
