/*
 * Contract for storing cookie header strings and reading back the cookies held for a URI.
 */
package com.solvolia.nudetect.domain.source

import java.net.HttpCookie
import java.net.URI

interface NuCookieDataSource {
    fun setCookies(cookies: List<String>, uri: URI?)
    fun getAllCookies(uri: URI): List<HttpCookie>
}
