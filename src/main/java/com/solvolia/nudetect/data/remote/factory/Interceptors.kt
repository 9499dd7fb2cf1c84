package com.solvolia.nudetect.data.remote.factory

import com.solvolia.nudetect.data.remote.api.NDRestAPI
import com.solvolia.nudetect.domain.source.NuCookieDataSource
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * The HTTP client's interceptors: per-call timeouts and the SDK's cookies.
 */
object Interceptors {

    /**
     * Applies the timeouts that a call names in its CONNECT_TIMEOUT and READ_TIMEOUT headers (in
     * milliseconds) and takes those headers off the request.
     */
    class TimeoutInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var next = chain
            request.header(NDRestAPI.CONNECT_TIMEOUT)?.toIntOrNull()?.let {
                next = next.withConnectTimeout(it, TimeUnit.MILLISECONDS)
            }
            request.header(NDRestAPI.READ_TIMEOUT)?.toIntOrNull()?.let {
                next = next.withReadTimeout(it, TimeUnit.MILLISECONDS)
            }
            return next.proceed(
                request.newBuilder()
                    .removeHeader(NDRestAPI.CONNECT_TIMEOUT)
                    .removeHeader(NDRestAPI.READ_TIMEOUT)
                    .build()
            )
        }
    }

    /** Sends the stored cookies that belong to the request's URI. */
    class AddCookiesInterceptor(private val cookieDataSource: NuCookieDataSource) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val cookies = cookieDataSource.getAllCookies(request.url.toUri())
            if (cookies.isEmpty()) return chain.proceed(request)
            val header = cookies.joinToString("; ") { "${it.name}=${it.value}" }
            return chain.proceed(request.newBuilder().addHeader("Cookie", header).build())
        }
    }

    /** Stores the cookies that the answer sets. */
    class ReceivedCookiesInterceptor(private val cookieDataSource: NuCookieDataSource) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            val setCookies = response.headers("Set-Cookie")
            if (setCookies.isNotEmpty()) {
                cookieDataSource.setCookies(setCookies, response.request.url.toUri())
            }
            return response
        }
    }
}
