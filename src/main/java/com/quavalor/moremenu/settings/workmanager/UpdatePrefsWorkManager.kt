/*
 * A worker that asks SettingsPreferenceProvider to update the locale and turns the boolean outcome
 * into a WorkManager result.
 */
package com.quavalor.moremenu.settings.workmanager

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.quavalor.support.preferences.SettingsPreferenceProvider
import io.reactivex.Single
import javax.inject.Inject

class UpdatePrefsWorkManager @Inject constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val settingsPreferenceProvider: SettingsPreferenceProvider
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        return createPrefsWork()
    }

    private fun createPrefsWork(): Single<Result> {
        // true maps to success. Both false and an error map to retry, so this worker never reports
        // a failure and WorkManager keeps rescheduling it until the update succeeds.
        return settingsPreferenceProvider.updateLocale()
            .map { if (it) Result.success() else Result.retry() }
            .onErrorReturnItem(Result.retry())
    }
}
