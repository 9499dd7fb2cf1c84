/*
 * For every OkHttp request it adds JSON content headers, an Accept-Language built from the current
 * default locale and a User-Agent from GeneralInfo, logs the headers at verbose level, then sends
 * the request on.
 */
package com.evsanor.pressreader.android.core.net.interceptor

import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.net.JsonRequestHelper

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

class OnlineServicesInterceptor(private val generalInfo: GeneralInfo): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so a header already set on the incoming request
        // keeps its value and gains a second one.
        builder.addHeader("Accept", "application/json, text/javascript, */*; q=0.01")
        builder.addHeader("Accept-Language", JsonRequestHelper.getAcceptLanguage(Locale.getDefault()))

        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("User-Agent", generalInfo.pressReaderBrowserString)

        val request = builder.build()
        Timber.v("headers\n${request.headers}")

        return chain.proceed(request)
    }
}
