/*
 * Fetches a media URL's duration on an IO thread. It first waits until the content length is
 * positive, then reads the duration metadata and hands it to the callback on the main thread.
 */
package com.evsanor.pressreader.android.radio.v2.util

import android.media.MediaMetadataRetriever
import android.text.format.DateUtils
import com.evsanor.pressreader.android.rx.RetryWithDelay
import com.evsanor.pressreader.android.utils.getContentLength
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.min

fun tryGetMediaDuration(url: String, durationObtained: ((Long) -> Unit)) :
        Disposable {
    return Single.fromCallable {
        var timeBetweenRetries = 1000L
        while (getContentLength(url) <= 0) {
            // The delay doubles before each sleep and is capped at five seconds: 2000, 4000, 5000,
            // 5000 ms and so on, with no limit on attempts.
            timeBetweenRetries = min(2 * timeBetweenRetries, DateUtils.SECOND_IN_MILLIS * 5)
            Thread.sleep(timeBetweenRetries)
        }
        return@fromCallable MediaMetadataRetriever().run {
            setDataSource(url, mapOf())
            extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_DURATION)
                    ?.toLong()
        }
    }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(3, (DateUtils.SECOND_IN_MILLIS * 5).toInt()))
            .subscribe { duration, _ ->
                if (duration != null) {
                    // A failure after the retries arrives with a null duration, so the callback is
                    // not called.
                    durationObtained(duration)
                }
            }
}
