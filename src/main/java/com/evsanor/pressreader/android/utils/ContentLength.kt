package com.evsanor.pressreader.android.utils

import java.net.HttpURLConnection
import java.net.URL

/**
 * The size the server gives for a file at the address (a HEAD request), or -1 when it gives none
 * or can't be reached.
 */
fun getContentLength(url: String): Long {
    var connection: HttpURLConnection? = null
    return try {
        connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "HEAD"
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        if (connection.responseCode / 100 == 2) connection.contentLengthLong else -1L
    } catch (e: Exception) {
        -1L
    } finally {
        connection?.disconnect()
    }
}
