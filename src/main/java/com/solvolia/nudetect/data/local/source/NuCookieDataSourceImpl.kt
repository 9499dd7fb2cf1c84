package com.solvolia.nudetect.data.local.source

import com.solvolia.nudetect.data.local.NuCookieStore
import com.solvolia.nudetect.domain.source.NuCookieDataSource
import java.net.HttpCookie
import java.net.URI
import javax.inject.Inject

/**
 * Keeps the cookies of the server's answers in the SDK's cookie store and hands them out again.
 */
class NuCookieDataSourceImpl @Inject constructor(private val cookieStore: NuCookieStore) : NuCookieDataSource {

    /** Each entry is one Set-Cookie header value. */
    override fun setCookies(cookies: List<String>, uri: URI?) {
        for (header in cookies) {
            val parsed = try {
                HttpCookie.parse(header)
            } catch (e: IllegalArgumentException) {
                continue
            }
            parsed.forEach { cookieStore.add(uri, it) }
        }
    }

    override fun getAllCookies(uri: URI): List<HttpCookie> = cookieStore.get(uri)
}
