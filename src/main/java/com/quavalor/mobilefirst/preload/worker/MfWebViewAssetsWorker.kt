/*
 * Runs the web asset preload as a WorkManager coroutine job. The provider is injected lazily, so
 * it is only created when doWork runs, and the caching call runs on the IO dispatcher. Any
 * exception thrown while caching ends the run as a failure rather than escaping the worker.
 */
package com.quavalor.mobilefirst.preload.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.quavalor.mobilefirst.preload.provider.MfWebAssetsProvider
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class MfWebViewAssetsWorker @Inject constructor(
  appContext: Context,
  workerParams: WorkerParameters,
  private val mfWebAssetsProvider: Lazy<MfWebAssetsProvider>
) : CoroutineWorker(appContext, workerParams) {

  override suspend fun doWork(): ListenableWorker.Result {
    return try {
      // Success is returned only if cacheAssetsWithPreloadHtml finishes without throwing.
      withContext(Dispatchers.IO) {
        mfWebAssetsProvider.get().cacheAssetsWithPreloadHtml()
        ListenableWorker.Result.success()
      }
    } catch (e: Exception) {
      e.message
      ListenableWorker.Result.failure()
    }
  }
}
