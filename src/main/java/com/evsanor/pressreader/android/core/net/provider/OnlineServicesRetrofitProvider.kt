/*
 * Supplies Retrofit services for the online services endpoint. Construction runs
 * initServiceProvider, which builds an OkHttp client with 30-second read, connect and write
 * timeouts and an OnlineServicesInterceptor. It then builds a Retrofit that reuses that client,
 * takes its base URL from a string resource and converts bodies with the injected Gson.
 */
package com.evsanor.pressreader.android.core.net.provider

import android.content.Context
import com.google.gson.Gson
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.net.interceptor.OnlineServicesInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class OnlineServicesRetrofitProvider @Inject constructor(
    private val generalInfo: GeneralInfo,
    private val context: Context,
    private val gson: Gson
) : BaseRetrofitServiceProvider() {

    init {
        // This runs in init, so both lateinit fields are set before any getService or
        // provideOkHttpClient call.
        initServiceProvider()
    }

    override fun configureOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            addInterceptor(OnlineServicesInterceptor(generalInfo))
        }.build()
    }

    override fun configureRetrofit(): Retrofit {
        val gsonConverterFactory = GsonConverterFactory.create(gson)

        return Retrofit.Builder().apply {
            baseUrl(context.getString(R.string.online_services))
            // The qualified this names the provider's client field rather than anything on the
            // builder receiver. That field is already set at this point.
            client(this@OnlineServicesRetrofitProvider.client)
            addConverterFactory(gsonConverterFactory)
        }.build()
    }


}
