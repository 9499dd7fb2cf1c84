/*
 * Packs the app's logs, uploads them, and reports the resulting URL with device and user details
 * through an SDK callback; a failure in any stage reaches the same callback as a throwable.
 */
package com.evsanor.sdk

import android.annotation.SuppressLint
import android.os.Build
import com.evsanor.pressreader.android.core.logger.LogPacker
import com.evsanor.pressreader.android.core.net.LogsUploadService
import com.evsanor.pressreader.android.di.ServiceLocator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class Logs {
    private val additionalInfo: String
        get() {
            // Computed on each access, so the details reflect current values when a result is
            // delivered.
            val generalInfo = ServiceLocator.getInstance().generalInfo
            val userSettings = ServiceLocator.getInstance().userSettings
            return """
            Model: ${generalInfo.systemManufacturer} ${generalInfo.systemModel}
            Android Version: ${Build.VERSION.RELEASE}
            Device ID: ${generalInfo.deviceId}
            Push token: ${userSettings.pushId}
            Package ID: ${generalInfo.packageName}
        """.trimIndent()
        }

    /**
     * If building the details or the callback itself throws, the callback is invoked a second time
     * with only the error.
     */
    private fun processSuccess(callback: PressReader.LogsCallback, url: String) {
        try {
            callback.onComplete(url, additionalInfo, null)
        } catch (e: Throwable) {
            Timber.e(e)
            callback.onComplete(null, null, e)
        }
    }

    @SuppressLint("CheckResult")
    fun getLogs(callback: PressReader.LogsCallback) {
        // subscribeOn places the initial subscription on the main thread while the upload starts
        // on the io scheduler; nothing switches back, so the callback is not moved to the main
        // thread.
        LogPacker.logs
                .observeOn(Schedulers.io())
                .flatMap { LogsUploadService().uploadLogs(it) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { url -> processSuccess(callback, url) }
                ) { throwable -> callback.onComplete(null, null, throwable) }
    }
}
