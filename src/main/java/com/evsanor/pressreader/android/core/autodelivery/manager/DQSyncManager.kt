/*
 * Reads the auto-delivery setting at call time and either enqueues an hourly DQSyncWorker or
 * cancels it, using one unique work name.
 */
package com.evsanor.pressreader.android.core.autodelivery.manager

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.evsanor.pressreader.android.di.ServiceLocator

import java.util.concurrent.TimeUnit

/**
 * Sets up regular check of DigitalQueue content if autodelivery is enabled.
 * Uses [DQSyncWorker] to schedule background work.
 */
object DQSyncManager {

    fun initScheduledSync(context: Context) {
        val workManger = WorkManager.getInstance(context)
        val isAutoDelivery = ServiceLocator.getInstance().userSettings.isAutoDelivery

        if (isAutoDelivery) {
            val syncRequest = PeriodicWorkRequest.Builder(DQSyncWorker::class.java, 1, TimeUnit.HOURS).build()

            // REPLACE cancels any request already queued under this name, so repeated calls leave
            // a single schedule that starts afresh.
            workManger.enqueueUniquePeriodicWork(KEY_SYNC_WORK, ExistingPeriodicWorkPolicy.REPLACE, syncRequest)
        } else {
            workManger.cancelUniqueWork(KEY_SYNC_WORK)
        }
    }

    private const val KEY_SYNC_WORK = "sync_work"
}
