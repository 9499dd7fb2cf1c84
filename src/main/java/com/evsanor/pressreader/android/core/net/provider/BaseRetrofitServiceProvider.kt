/*
 * Abstract base that builds one OkHttp client and one Retrofit instance, then creates service
 * interfaces from that Retrofit and hands out the client.
 */
package com.evsanor.pressreader.android.core.net.provider

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseRetrofitServiceProvider {

    protected lateinit var retrofit: Retrofit
    protected lateinit var client: OkHttpClient

    abstract fun configureOkHttpClient(): OkHttpClient
    abstract fun configureRetrofit(): Retrofit

    protected fun initServiceProvider() {
        // The client is built first so that configureRetrofit can read it.
        client = configureOkHttpClient()
        retrofit = configureRetrofit()
    }

    fun <T> getService(clazz: Class<T>): T = retrofit.create(clazz)

    fun provideOkHttpClient(): OkHttpClient = client

}
