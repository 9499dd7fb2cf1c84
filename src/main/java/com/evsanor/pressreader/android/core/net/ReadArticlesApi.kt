/*
 * Posts a batch of reading statistics as JSON and reports whether the server accepted it.
 * pushStatistics gets the primary online service's token and builds the URL for the given type. It
 * opens a POST connection through createConnectionInstance, writes the body and compares the
 * status with okResponseCode. Each failure, from a missing token to an IO error, ends the call
 * with false instead of throwing.
 */
package com.evsanor.pressreader.android.core.net

import android.text.TextUtils

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.evsanor.pressreader.android.core.ServiceReachability
import com.evsanor.pressreader.android.core.resources.ResourceUrl
import com.evsanor.pressreader.android.di.ServiceLocator

import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class ReadArticlesApi @Inject constructor(private val reachability: ServiceReachability) {

    companion object {
        private const val RESPONSE_CODE_NO_CONTENT = 204
        private const val CONNECTION_CONNECT_TIMEOUT = 30000
        private const val CONNECTION_READ_TIMEOUT = 30000

        /**
         * Type 4 expects 200; every other type expects 204.
         */
        fun okResponseCode(type: Int): Int {
            return if (type == 4) HttpURLConnection.HTTP_OK else RESPONSE_CODE_NO_CONTENT
        }
    }

    @Throws(IOException::class)
    private fun createConnectionInstance(connectionUrl: String): HttpURLConnection {
        val httpConnection = FirebasePerfUrlConnection.instrument(URL(connectionUrl).openConnection()) as HttpURLConnection
        httpConnection.useCaches = false
        httpConnection.requestMethod = "POST"
        httpConnection.doOutput = true
        httpConnection.setRequestProperty("Accept-Encoding", "gzip, deflate")
        httpConnection.setRequestProperty("Accept", "application/json, text/javascript, */*; q=0.01")

        val acceptLanguage = JsonRequestHelper.getAcceptLanguage(Locale.getDefault())
        httpConnection.setRequestProperty("Accept-Language", acceptLanguage)

        httpConnection.setRequestProperty("Content-Type", "application/json")
        val userAgentString =
            ServiceLocator.getInstance().generalInfo.pressReaderBrowserString
        httpConnection.setRequestProperty("User-Agent", userAgentString)

        httpConnection.connectTimeout = CONNECTION_CONNECT_TIMEOUT
        httpConnection.readTimeout = CONNECTION_READ_TIMEOUT

        return httpConnection
    }

    /**
     * Performs blocking network I/O, so it must not be called on the Android main thread.
     */
    fun pushStatistics(type: Int, statistics: String): Boolean {
        if (TextUtils.isEmpty(statistics)) {
            return false
        }

        val service = ServiceLocator.getInstance().serviceManager.primaryOnlineService

        val token: String
        try {
            // A token exception and an empty token both return false before any URL is built.
            token = AuthService.getOnlineToken(service)
        } catch (e: AuthService.TokenRetrievalException) {
            Timber.e(e)
            return false
        }

        if (TextUtils.isEmpty(token)) {
            return false
        }

        // Type 4 goes to the book event endpoint, which is built without the service. Other types
        // go to ReadArticles/Add for the primary online service.
        val connectionUrl =
            if (type == 4)
                ResourceUrl.BOOK_EVENT_SERVICES.getServiceUrl(token, "v1/collect/batch")
            else
                ResourceUrl.ONLINE_SERVICES.getServiceUrl(service, token, "ReadArticles/Add")
        val urlConnection: HttpURLConnection
        if (TextUtils.isEmpty(connectionUrl)) {
            return false
        }

        urlConnection = try {
            createConnectionInstance(connectionUrl)
        } catch (e: MalformedURLException) {
            Timber.e(e)
            return false
        } catch (e: IOException) {
            Timber.e(e)
            return false
        }

        var statisticsSaved = false

        try {
            // The writer is closed before responseCode is read, so the whole body is sent before
            // the status is awaited.
            OutputStreamWriter(urlConnection.outputStream, "UTF-8").use { it.write(statistics) }
            statisticsSaved = urlConnection.responseCode == okResponseCode(type)
        } catch (e: ProtocolException) {
            Timber.e(e)
        } catch (e: IOException) {
            Timber.e(e)
        } finally {
            // Runs on every path once the connection exists, including failed writes.
            urlConnection.disconnect()
        }
        return statisticsSaved
    }
}
