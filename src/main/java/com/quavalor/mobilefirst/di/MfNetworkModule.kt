/*
 * Provides two OkHttp clients that differ only in disk caching; both send requests through the
 * same MfAppTypeInterceptor, and callers pick one with a qualifier annotation.
 */
package com.quavalor.mobilefirst.di

import android.content.Context
import com.quavalor.mobilefirst.network.interceptor.MfAppTypeInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class MfNetworkModule {

    companion object {
        /**
         * 15 × 1024 × 1024 = 15,728,640 bytes of response cache, stored under the app's cache
         * directory.
         */
        private const val CACHE_SIZE: Long = 15 * 1024 * 1024
    }

    @Provides
    @MfOkHttpWithCache
    fun providesOkHttpWithCache(
        context: Context, mfAppTypeInterceptor: MfAppTypeInterceptor
    ): OkHttpClient = OkHttpClient.Builder().cache(Cache(context.cacheDir, CACHE_SIZE))
        .addInterceptor(mfAppTypeInterceptor).build()

    @Provides
    @MfOkHttpWithoutCache
    fun providesOkHttpWithoutCache(
        mfAppTypeInterceptor: MfAppTypeInterceptor
    ): OkHttpClient = OkHttpClient.Builder().addInterceptor(mfAppTypeInterceptor).build()

}
