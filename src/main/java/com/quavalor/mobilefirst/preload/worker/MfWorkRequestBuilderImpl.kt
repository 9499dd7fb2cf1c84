package com.quavalor.mobilefirst.preload.worker

import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest
import com.quavalor.mobilefirst.preload.config.PreloadWebConfiguration
import javax.inject.Inject

class MfWorkRequestBuilderImpl @Inject constructor() : MfWorkRequestBuilder {

  override fun build(config: PreloadWebConfiguration): WorkRequest {
    return if (config.periodicPrefetch) {
      // schedulePeriod is counted in config.timeUnit. WorkManager raises any period under 15
      // minutes to that minimum.
      PeriodicWorkRequest.Builder(MfWebViewAssetsWorker::class.java,
        config.schedulePeriod.toLong(),
          config.timeUnit
      )
        .build()
    } else {
      // Has no constraints, so it runs as soon as WorkManager allows.
      OneTimeWorkRequest.Builder(MfWebViewAssetsWorker::class.java)
        .build()
    }
  }
}
