/*
 * Sends an XML request to a server as an HTTP POST over one shared OkHttp client and wraps the
 * parsed reply, or the failure, in a DqResponse. The target URL is chosen in order: the caller's
 * serverUrl, then the request service's own serverUrl, then the HostResolver's URL for
 * ServiceMapper's current service, waiting first while the resolver is still running.
 * sendRequestAsync runs the blocking sendRequest on RxJava's io scheduler. At construction the
 * helper checks that a TLS SSLContext can be created and, if not, asks Play services'
 * ProviderInstaller to install a security provider.
 */
package com.evsanor.pressreader.android.network.requesthelper

import android.content.Context
import android.net.TrafficStats
import android.text.TextUtils
import com.google.android.gms.security.ProviderInstaller
import com.evsanor.pressreader.android.network.NetworkManager
import com.evsanor.pressreader.android.network.config.GeneralAppInfo
import com.evsanor.pressreader.android.network.config.HostResolver
import com.evsanor.pressreader.android.network.request.DqActivation
import com.evsanor.pressreader.android.network.request.DqRequest
import com.evsanor.pressreader.android.network.request.DqResponse
import com.evsanor.pressreader.android.network.request.Error
import com.evsanor.pressreader.android.network.request.Success
import com.evsanor.pressreader.android.utils.extensions.wait
import com.evsanor.pressreader.android.utils.xml.XmlNode
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class DqRequestHelper(
    context: Context,
    private val prHostResolver: HostResolver,
    private val networkManager: NetworkManager,
    private val serviceMapper: ServiceMapper,
    private val generalInfo: GeneralAppInfo,
    private val pushId: String,
    private val locale: Locale,
    private val packageName: String,
    fileLogger: HttpLoggingInterceptor.Logger
) {

    /**
     * Built once per helper and reused by every call, so its connection pool and logging
     * interceptor are shared across requests.
     */
    private val client = buildHttpClient(fileLogger)

    init {
        try {
            // The returned context is discarded; only a NoSuchAlgorithmException matters here,
            // because it triggers the provider install below.
            SSLContext.getInstance("TLS")
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
            try {
                // Any failure here is only logged, so construction still completes and requests
                // may later fail at the TLS handshake instead.
                ProviderInstaller.installIfNeeded(context)
            } catch (e: Exception) {
                Timber.tag("ProvideInstaller").e(e)
            }
        }
    }

    private fun buildHttpClient(fileLogger: HttpLoggingInterceptor.Logger) = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
        .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
        .addInterceptor(HttpLoggingInterceptor(fileLogger).apply {
            // BODY level passes request and response headers and full bodies to fileLogger.
            level = HttpLoggingInterceptor.Level.BODY
        })
        .build()

    /**
     * Blocks the calling thread when the service has no serverUrl, so it must not be called on the
     * main thread.
     */
    private fun getServerUrl(service: DqActivation?): String? {
        return if (!TextUtils.isEmpty(service?.serverUrl)) {
            service?.serverUrl
        } else {
            // Wait until the host resolver has finished resolving
            prHostResolver.let {
                // The loop re-checks isRunning after each wake-up or 60-second timeout, so it
                // keeps waiting as long as the resolver reports it is running.
                synchronized(it) {
                    while (it.isRunning) {
                        try {
                            it.wait(60000)
                        } catch (e: InterruptedException) {
                            Timber.e(e)
                            // Restores the interrupt flag for the caller, then stops waiting and
                            // asks the resolver for a URL even though it may not be finished.
                            Thread.currentThread().interrupt()
                            break
                        }
                    }
                }
            }
            // May return null, which sendRequest turns into an Error response.
            prHostResolver.getServerUrl(serviceMapper.getService())
        }
    }

    @Throws(java.io.IOException::class)
    fun sendRequest(request: DqRequest, serverUrl: String? = null): DqResponse {

        // Tags socket traffic from this thread with tag 1 for TrafficStats accounting.
        TrafficStats.setThreadStatsTag(1)

        request.check()

        // No network is reported by throwing, unlike a missing URL below, which is returned as an
        // Error response.
        if (!networkManager.isNetworkAvailable) {
            throw IOException("No network connection")
        }

        val serverUrlWithSevice =
            if (TextUtils.isEmpty(serverUrl)) getServerUrl(request.service) else serverUrl

        serverUrlWithSevice ?: return IOException("No server url")
            .let { DqResponse(Error(it)) }

        val httpReq = Request.Builder().url(serverUrlWithSevice)
            .post(
                request
                    .buildRequestBody(generalInfo, pushId, locale, packageName)
                    .toRequestBody("text/xml".toMediaTypeOrNull())
            )
            .build()

        val call = client.newCall(httpReq)

        // Blocks until the response headers arrive; network failures propagate as IOException, and
        // the HTTP status is never checked.
        val response = call.execute()

        return try {
            // Any body is parsed, including error pages; a parse failure or a null stream ends up
            // in the catch as an Error response.
            val childNode = XmlNode().apply { parse(response.body?.byteStream()) }.getChild("response")
            DqResponse(Success(childNode))
        } catch (e: Exception) {
            Timber.e(e)
            DqResponse(Error(e))
        } finally {
            // Closing in finally releases the connection whether parsing succeeded or not.
            response.close()
        }
    }

    fun sendRequestAsync(request: DqRequest, serverUrl: String? = null): Single<DqResponse> {
        // fromCallable defers the call until subscription and delivers a thrown IOException
        // through onError.
        return Single.fromCallable {
            sendRequest(request, serverUrl)
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        /**
         * 30000 ms, applied separately to connect, read and write.
         */
        const val TIMEOUT = 30L * 1000 // 30 sec
    }
}
