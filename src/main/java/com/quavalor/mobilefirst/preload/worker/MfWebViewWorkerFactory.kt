package com.quavalor.mobilefirst.preload.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.quavalor.mobilefirst.di.MfWebViewScope
import com.quavalor.mobilefirst.preload.provider.MfWebAssetsProvider
import dagger.Lazy
import javax.inject.Inject

/**
 * Builds the SDK's asset worker with its assets provider; any other worker class is left to the
 * default factory (null).
 */
@MfWebViewScope
class MfWebViewWorkerFactory @Inject constructor(
    private val mfWebAssetsProvider: Lazy<MfWebAssetsProvider>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == MfWebViewAssetsWorker::class.java.name) {
            MfWebViewAssetsWorker(appContext, workerParameters, mfWebAssetsProvider)
        } else {
            null
        }
}
