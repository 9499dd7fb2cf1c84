/*
 * Checks three parts of the SDK's cookie handling against a fraud-scoring server that is started
 * before each test and stopped after it. The expiry test builds stored cookies whose receive time
 * lies in the past and compares hasExpired with their max-age. The storage test sends a cookie
 * through the serializer's encode and decode. The session test puts the SDK's cookie interceptors
 * into an OkHttp client behind the SDK's Retrofit API, backed by an in-memory cookie source. It
 * then makes two init calls in a row and counts the cookie strings that reach that source.
 */
package com.solvolia.nudetect

import com.solvolia.nudetect.common.model.Resource
import com.solvolia.nudetect.data.local.NuHttpCookie
import com.solvolia.nudetect.data.local.NuHttpCookieSerializer
import com.solvolia.nudetect.data.remote.api.NDRestAPI
import com.solvolia.nudetect.data.remote.factory.Interceptors
import com.solvolia.nudetect.data.remote.source.RemoteDataSourceImpl
import com.solvolia.nudetect.domain.source.NuCookieDataSource
import com.solvolia.nudetect.server.FraudScoringServer
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.HttpCookie
import java.net.URI

/**
 * The cookie rules of the SDK's network layer: a stored cookie's expiry, its stored form, and the
 * interceptors that keep the server's session cookie and send it back.
 */
@RunWith(RobolectricTestRunner::class)
class CookieStoreRulesTest {

    private lateinit var server: FraudScoringServer

    @Before
    fun startServer() {
        // The client id is registered before start. Tests build every URL from the server's
        // baseUrl rather than from a fixed address.
        server = FraudScoringServer(0)
        server.registerClient(CLIENT_ID)
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun cookieExpiryCountsFromWhenItWasReceived() {
        // A cookie with no max-age keeps the unset value -1, one with max-age 0 is gone at once,
        // and one with 3600 lives for an hour counted from its receive time.
        val session = HttpCookie("sid", "1")
        val gone = HttpCookie("sid", "2").apply { maxAge = 0 }
        val hour = HttpCookie("sid", "3").apply { maxAge = 3600 }
        val now = System.currentTimeMillis()

        // With no max-age set, even a cookie received 10,000,000 ms ago, about 2.8 hours, has not
        // expired.
        assertFalse(NuHttpCookie(session, now - 10_000_000L).hasExpired())
        assertTrue(NuHttpCookie(gone, now).hasExpired())
        // This pins the boundary. Received 3,599,000 ms ago, the cookie is one second short of
        // 3600 s and still valid. Received exactly 3,600,000 ms ago, it counts as expired, so an
        // age equal to max-age is expired.
        assertFalse(NuHttpCookie(hour, now - 3_599_000L).hasExpired())
        assertTrue(NuHttpCookie(hour, now - 3_600_000L).hasExpired())
    }

    @Test
    fun storedCookieReadsBackWithItsAttributesAndAge() {
        val serializer = NuHttpCookieSerializer()
        val httpCookie = HttpCookie("nds_sid", "abc").apply {
            domain = ".example.com"
            path = "/2.2"
            maxAge = 60
            secure = true
            isHttpOnly = true
        }
        // Encodes and then decodes. The !! fails the test if a valid encoding does not decode.
        val read = serializer.decode(serializer.encode(NuHttpCookie(httpCookie, 1234L)))!!

        // The receive time survives the round trip rather than becoming the decode time, so
        // hasExpired on the cookie read back still counts from 1234.
        assertEquals(1234L, read.whenCreated)
        with(read.httpCookie) {
            assertEquals("nds_sid", name)
            assertEquals("abc", value)
            assertEquals(".example.com", domain)
            assertEquals("/2.2", path)
            assertEquals(60L, maxAge)
            assertTrue(secure)
            assertTrue(isHttpOnly)
        }
        // Text that is not an encoded cookie decodes to null rather than throwing.
        assertNull(serializer.decode("not a cookie"))
    }

    /**
     * Two init calls of the SDK's remote source: the first answer's session cookie is kept and
     * sent with the second call, so the server resumes the session and sets no new cookie. The
     * answers themselves are not read, because the pattern that cuts the JSON out of the
     * answer is one of the hidden strings.
     */
    @Test
    fun sessionCookieOfTheServerGoesBackWithTheNextCall() {
        // An in-memory cookie source. received keeps every raw string passed to setCookies, and
        // stored keeps the parsed cookies that getAllCookies returns for any uri.
        val received = mutableListOf<String>()
        val stored = mutableListOf<HttpCookie>()
        val cookies = object : NuCookieDataSource {
            override fun setCookies(cookies: List<String>, uri: URI?) {
                received.addAll(cookies)
                cookies.forEach { stored.addAll(HttpCookie.parse(it)) }
            }

            // toList returns a copy, so cookies stored during a request cannot change the list
            // that request is using.
            override fun getAllCookies(uri: URI): List<HttpCookie> = stored.toList()
        }
        // OkHttp runs application interceptors in the order they were added, so each request meets
        // the timeout interceptor first, then the one that adds cookies, then the one that keeps
        // received cookies.
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptors.TimeoutInterceptor())
            .addInterceptor(Interceptors.AddCookiesInterceptor(cookies))
            .addInterceptor(Interceptors.ReceivedCookiesInterceptor(cookies))
            .build()
        // ScalarsConverterFactory lets the API return plain strings. Retrofit requires a base URL
        // ending in a slash, hence the added "/".
        val api = Retrofit.Builder()
            .baseUrl(server.baseUrl + "/")
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(NDRestAPI::class.java)
        val remote = RemoteDataSourceImpl(api, Gson())

        // The calls run one after the other, so the second request carries whatever the first
        // answer stored.
        val first = runBlocking { remote.getInitData(server.baseUrl, CLIENT_ID, "cGFyYW1z", 5000L) }
        val second = runBlocking { remote.getInitData(server.baseUrl, CLIENT_ID, "cGFyYW1z", 5000L) }

        // received counts cookie strings, not requests. A size of 1 after two requests, starting
        // with nds_sid=, means only the first answer set a cookie.
        assertEquals(2, server.initRequests)
        assertEquals(1, received.size)
        assertTrue(received.single().startsWith("nds_sid="))
        assertTrue(first is Resource.Failure)
        assertTrue(second is Resource.Failure)
    }

    private companion object {
        const val CLIENT_ID = "quavalor-app"
    }
}
