/*
 * An OkHttp interceptor that logs an analytics event, then points each request at the configured
 * API host. When the request URL does not already contain apiHost and apiHost parses as an
 * HttpUrl, it rebuilds the URL with that scheme, host and port before proceeding. Otherwise the
 * request goes on unchanged.
 */
package com.quavalor.network.interceptors

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavalor.network.configurations.MslApiConfiguration
import java.io.IOException
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HostNameInterceptor @Inject constructor(
    private val mslApiConfiguration: MslApiConfiguration,
    private val context: Context
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(FirebaseInterceptorType.HOST_NAME,null)


        var request = chain.request()
        val mslApi = mslApiConfiguration.apiHost
        // The !! throws a NullPointerException when apiHost is null. toHttpUrlOrNull returns null
        // for text it can't parse, such as a host with no scheme, and that case leaves the request
        // untouched.
        val apiUrl = mslApi!!.toHttpUrlOrNull()
        // contains is a plain substring test on the whole URL text, so apiHost appearing anywhere,
        // even in the query, counts as already targeted.
        return if (!request.url.toString().contains(mslApi) && apiUrl != null) {
            // Only the scheme, host and port are replaced, while the path, query and fragment are kept.
            var newUrl = request.url.newBuilder()
                    .scheme(apiUrl.scheme)
                    .host(apiUrl.host)
                    .port(apiUrl.port)
                    .build()
            request = request.newBuilder().url(newUrl).build()
            chain.proceed(request)
        } else {
            return chain.proceed(request)
        }
    }
}
