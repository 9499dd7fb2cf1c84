package com.quavalor.mobilefirst.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Marks the web asset requests as made by the app, so the site answers with its in-app pages.
 */
class MfAppTypeInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(APP_TYPE, ANDROID_APP).build())

    companion object {
        const val APP_TYPE = "X-App-Type"
        const val ANDROID_APP = "android-app"
    }
}
