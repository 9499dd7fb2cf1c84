/*
 * Glide fetcher that gets a URL from the model's RxJava Single, opens an instrumented
 * HttpURLConnection to it and passes the response body to Glide. loadData subscribes to the
 * Single; its map step connects and checks the status, and the subscriber reports either the
 * stream or the error to Glide. The connection and the stream are kept in fields that cancel and
 * cleanup share. cancel sets a flag and disposes the subscription, while cleanup also disconnects
 * and closes the stream, so Glide needs to call cleanup once the data has been read.
 */
package com.evsanor.pressreader.android.core.graphics.glide.rx.url

import android.text.TextUtils
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.util.ContentLengthInputStream
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

class RxUrlFetcher(private val model: RxUrlLoadModel) : DataFetcher<InputStream> {

    /**
     * Kept so that both cancel and cleanup can dispose the pending Rx chain.
     */
    private var subscription: Disposable? = null

    private var urlConnection: HttpURLConnection? = null
    private var stream: InputStream? = null
    private var isCancelled: Boolean = false

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        // No subscribeOn is applied here, so the network work in map runs on whatever thread the
        // source Single emits on.
        subscription = model.source
                .map { url -> loadDataWithRedirects(URL(url)) }
                .subscribe { stream, error ->
                    if (stream != null) {
                        callback.onDataReady(stream)
                    } else {
                        // Wraps the Rx error so that Glide always gets an Exception, even when the
                        // error is some other Throwable.
                        callback.onLoadFailed(Exception(error))
                    }
                }
    }

    override fun cancel() {
        // Read in loadDataWithRedirects after connect, which lets a cancel that arrives during the
        // connect skip the status check.
        isCancelled = true
        subscription?.dispose()
    }

    override fun cleanup() {
        subscription?.dispose()
        urlConnection?.disconnect()
        urlConnection = null
        // A close failure is only logged, so cleanup still goes on to clear the field.
        stream?.let {
            try {
                it.close()
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
        stream = null
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    private fun loadDataWithRedirects(url: URL): InputStream? {
        urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

        val urlConnection = urlConnection ?: throw IOException("loadDataWithRedirects: connection is null")
        // Connect and read timeouts are 30000 ms each, and caching is turned off so that every
        // load goes to the network.
        urlConnection.connectTimeout = 30000
        urlConnection.readTimeout = 30000
        urlConnection.useCaches = false
        urlConnection.doInput = true
        urlConnection.instanceFollowRedirects = true
        urlConnection.connect()
        // Stored in the field before the status check so that cleanup can close it whether the
        // load succeeds, fails or is cancelled.
        stream = urlConnection.inputStream
        if (isCancelled) {
            return null
        }
        val statusCode = urlConnection.responseCode
        // Only status 200 counts as success; any other code, such as 404, becomes an HttpException
        // carrying the response message and the code, and that exception reaches onLoadFailed.
        if (statusCode == 200) {
            return getStreamForSuccessfulRequest(urlConnection)
        } else {
            throw HttpException(urlConnection.responseMessage, statusCode)
        }
    }

    private fun getStreamForSuccessfulRequest(urlConnection: HttpURLConnection): InputStream {
        val stream: InputStream
        // With no content encoding, the declared length matches the body bytes, so
        // ContentLengthInputStream can check reads against it; with an encoding, the length counts
        // the encoded bytes, so the stream is returned as it is.
        if (TextUtils.isEmpty(urlConnection.contentEncoding)) {
            val contentLength = urlConnection.contentLength
            stream = ContentLengthInputStream.obtain(urlConnection.inputStream, contentLength.toLong())
        } else {
            stream = urlConnection.inputStream
        }
        return stream
    }
}
