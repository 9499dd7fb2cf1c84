/*
 * Supplies WorkManager's configuration. Job-scheduler ids are kept between 1000 and 2000, and
 * workers are built by the injected factory, which is resolved only when the configuration is
 * requested.
 */
package com.quavalor.mobilefirst.preload.worker

import androidx.work.Configuration
import dagger.Lazy
import javax.inject.Inject

class MfWebViewWorkerConfiguration @Inject constructor(private val workerFactory: Lazy<MfWebViewWorkerFactory>) :
    Configuration.Provider {

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setJobSchedulerJobIdRange(1000, 2000)
            .setWorkerFactory(workerFactory.get()).build()
}
