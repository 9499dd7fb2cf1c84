/*
 * Turns a preload configuration into a WorkManager request for the asset worker, either repeating
 * or run once.
 */
package com.quavalor.mobilefirst.preload.worker

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkRequest
import com.quavalor.mobilefirst.preload.config.PreloadWebConfiguration
import javax.inject.Inject

class MfWorkRequestBuilderImpl @Inject constructor() : MfWorkRequestBuilder {

  override fun build(config: PreloadWebConfiguration): WorkRequest {
    return if (config.periodicPrefetch) {
      // Repeats every schedulePeriod in timeUnit, so 6 with HOURS runs about every six hours.
      // WorkManager raises periods below its own minimum.
      PeriodicWorkRequestBuilder<MfWebViewAssetsWorker>(
        config.schedulePeriod.toLong(),
          config.timeUnit
      )
        .build()
    } else {
      // Without periodicPrefetch, the worker runs a single time.
      OneTimeWorkRequestBuilder<MfWebViewAssetsWorker>()
        .build()
    }
  }
}
