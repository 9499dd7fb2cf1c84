/*
 * A background worker that sends the user's three push-subscription choices to PushProvider. Each
 * choice is read as a boolean from the work's input data under one of the companion keys. The
 * subscription observable must emit exactly one item to give success; an error gives retry, so
 * WorkManager reschedules the work and never sees a failure.
 */
package com.quavalor.moremenu.settings.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.quavalor.support.push.PushProvider
import io.reactivex.Single
import javax.inject.Inject

class UpdateNotificationWorkManager @Inject constructor(
    context: Context,
    private val workerParams: WorkerParameters,
    private val pushProvider: PushProvider
) : RxWorker(context, workerParams) {

    companion object {
        /**
         * These keys are internal so that code in the same module can build input Data with
         * matching names.
         */
        internal const val FLIGHT_ALERT = "flight_alert"
        internal const val MARKETING = "marketing"
        internal const val REMINDER = "reminder"
    }

    override fun createWork(): Single<Result> {
        return subscribePushWork()
    }

    private fun readBooleanInput(key: String): Boolean {
        val data: Data = workerParams.inputData
        // A key missing from the input reads as false, so an empty input sends all three choices
        // as off.
        return data.getBoolean(key, false)
    }

    private fun subscribePushWork(): Single<Result> {
        // Single.fromObservable signals an error if the stream is empty or emits more than one
        // item. Any error becomes Result.retry.
        return Single.fromObservable(pushProvider.subscribePush(
            readBooleanInput(FLIGHT_ALERT),
            readBooleanInput(MARKETING),
            readBooleanInput(REMINDER)
        ))
            .map { Result.success() }
            .onErrorReturnItem(Result.retry())
    }
}
