/*
 * Converts a NuHttpCookie to and from a flat JSON object keyed by the companion constants. The
 * receipt time is stored with the cookie fields, and decode returns null rather than throwing for
 * text it cannot read.
 */
package com.solvolia.nudetect.data.local

import org.json.JSONException
import org.json.JSONObject
import java.net.HttpCookie

/**
 * Turns a [NuHttpCookie] into the text kept in the cookie store's preferences, and back.
 */
class NuHttpCookieSerializer {

    fun encode(cookie: NuHttpCookie): String {
        val httpCookie = cookie.httpCookie
        // putOpt skips a null domain or path, so those keys are left out rather than holding null.
        return JSONObject()
            .put(NAME, httpCookie.name)
            .put(VALUE, httpCookie.value)
            .putOpt(DOMAIN, httpCookie.domain)
            .putOpt(PATH, httpCookie.path)
            .put(MAX_AGE, httpCookie.maxAge)
            .put(SECURE, httpCookie.secure)
            .put(HTTP_ONLY, httpCookie.isHttpOnly)
            .put(VERSION, httpCookie.version)
            .put(CREATED, cookie.whenCreated)
            .toString()
    }

    /** Null when the text is no stored cookie. */
    fun decode(text: String): NuHttpCookie? {
        return try {
            val json = JSONObject(text)
            val httpCookie = HttpCookie(json.getString(NAME), json.getString(VALUE))
            // optString gives an empty string for a missing key, and ifEmpty turns that back into
            // null, so a cookie encoded without a domain decodes without one.
            httpCookie.domain = json.optString(DOMAIN).ifEmpty { null }
            httpCookie.path = json.optString(PATH).ifEmpty { null }
            httpCookie.maxAge = json.getLong(MAX_AGE)
            httpCookie.secure = json.getBoolean(SECURE)
            httpCookie.isHttpOnly = json.getBoolean(HTTP_ONLY)
            httpCookie.version = json.getInt(VERSION)
            // Keeps the stored receipt time, so hasExpired measures max-age from when the cookie
            // arrived, not from when it was read back.
            NuHttpCookie(httpCookie, json.getLong(CREATED))
        } catch (e: JSONException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private companion object {
        const val NAME = "name"
        const val VALUE = "value"
        const val DOMAIN = "domain"
        const val PATH = "path"
        const val MAX_AGE = "maxAge"
        const val SECURE = "secure"
        const val HTTP_ONLY = "httpOnly"
        const val VERSION = "version"
        const val CREATED = "whenCreated"
    }
}
