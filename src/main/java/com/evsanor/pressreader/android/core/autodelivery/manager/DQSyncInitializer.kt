/*
 * Schedules the DigitalQueue sync once when called, then again on each AutoDeliveryChanged event,
 * so turning auto-delivery on or off starts or cancels the periodic work.
 */
package com.evsanor.pressreader.android.core.autodelivery.manager

import android.annotation.SuppressLint
import android.content.Context

import com.evsanor.pressreader.android.core.events.AutoDeliveryChanged
import com.evsanor.pressreader.android.rx.RxBus

/**
 * Sets up regular check of DigitalQueue content if autodelivery is enabled
 */

object DQSyncInitializer {

    @SuppressLint("CheckResult")
    fun init(context: Context) {
        DQSyncManager.initScheduledSync(context)

        RxBus.getDefault().observerFor(AutoDeliveryChanged::class.java).subscribe {
            DQSyncManager.initScheduledSync(context)
        }
    }
}
