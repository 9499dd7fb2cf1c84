/*
 * Declares a single Retrofit suspend GET call that returns the raw response body as a String. The
 * base URL and client ID are spliced into the path, and the parameters are sent as query q.
 * Connection and read timeouts travel as headers whose names come from the companion constants.
 */
package com.solvolia.nudetect.data.remote.api

import android.os.Build
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Locale

interface NDRestAPI {
    @GET("{baseURL}/2.2/w/{clientID}/init/js/")
    suspend fun initSyncApi(
        @Path(value = "baseURL", encoded = true) baseURL: String,
        @Path(value = "clientID") clientID: String,
        @Query("q") parameters: String,
        @Header(CONNECT_TIMEOUT) connTimeout: Long,
        @Header(READ_TIMEOUT) readTimeout: Long,
        @Header("User-Agent") userAgent: String = defaultUserAgent
    ): Response<String>

    companion object {
        // Built once, when the companion loads, from the fixed SDK version, the OS release and the
        // default locale at that moment, so a later locale change is not reflected.
        private val defaultUserAgent = String.format(
            "NuDetectSDK/%1\$s (Android; Android %2\$s; %3\$s)",
            "3.1.1", Build.VERSION.RELEASE, Locale.getDefault()
        )
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
    }
}
