package com.evsanor.pressreader.android.core

import com.evsanor.pressreader.android.core.autodelivery.manager.DQSyncInitializer
import com.evsanor.pressreader.android.di.ServiceLocator
import timber.log.Timber

/**
 * The start's deferred work, run off the main thread once the reader is up: the scheduled check
 * of the delivery queue for auto-delivered issues.
 */
class BootstrapInitTask : Runnable {
    override fun run() {
        try {
            DQSyncInitializer.init(ServiceLocator.getInstance().context)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
