/*
 * Prefetches configured web URLs as background work. Each preload call, with or without a new
 * configuration, checks whether the current configuration can prefetch. If it can, it builds a
 * work request from that configuration and enqueues it with WorkManager. A configuration passed to
 * preload replaces the stored one and is reused by later calls without arguments. The worker
 * configuration and request builder are obtained lazily, only when a prefetch actually runs.
 */
package com.quavalor.mobilefirst

import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.quavalor.mobilefirst.di.MfWebViewScope
import com.quavalor.mobilefirst.logger.MfWebViewLogger
import com.quavalor.mobilefirst.logger.MfWebViewLoggerImpl
import com.quavalor.mobilefirst.preload.config.PreloadWebConfiguration
import com.quavalor.mobilefirst.preload.worker.MfWebViewWorkerConfiguration
import com.quavalor.mobilefirst.preload.worker.MfWorkRequestBuilderImpl
import dagger.Lazy
import javax.inject.Inject

@MfWebViewScope
internal class MfWebViewSdkImpl @Inject constructor(
        private val context: Context,
        private val workerConfiguration: Lazy<MfWebViewWorkerConfiguration>,
        private val mfWorkRequestBuilderImpl: Lazy<MfWorkRequestBuilderImpl>,
        private val logger: MfWebViewLogger = MfWebViewLoggerImpl()
) : MfWebViewSdk {
    /**
     * Holds a default configuration until the initializer or preload(config) replaces it.
     */
    override var cacheConfig: PreloadWebConfiguration = PreloadWebConfiguration()

    override fun preload() {
        startWorker()
    }

    override fun preload(config: PreloadWebConfiguration) {
        cacheConfig = config
        startWorker()
    }

    private fun startWorker() {
        // When canPrefetch is false, nothing is built or enqueued; only a debug message is logged.
        when (cacheConfig.canPrefetch()) {
            true -> {
                val workRequestBuilder: WorkRequest = mfWorkRequestBuilderImpl.get().build(cacheConfig)
                // WorkManager is set up with the SDK's worker configuration before getInstance, unless
                // it is already initialized, in which case the existing configuration is kept.
                try {
                    WorkManager.initialize(context, workerConfiguration.get().workManagerConfiguration)
                } catch (e: IllegalStateException) {
                    logger.debug("WorkManager already initialized")
                }
                // Every call that reaches here enqueues a new request, built from the
                // configuration as it stands at that moment.
                WorkManager.getInstance(context)
                        .enqueue(workRequestBuilder)
            }
            else -> logger.debug("Prefetch config urls not set")
        }
    }
}
