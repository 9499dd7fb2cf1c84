/*
 * Volley calls parseNetworkResponse on a worker thread, then deliverResponse or deliverError on
 * the main thread. The status code seen while parsing is kept in a field so the success callback
 * can report it.
 */
package com.lorrovia.sdk.ubform.net.http

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import java.nio.charset.Charset

/**
 * The Volley request that carries a LorroviaHttpRequest: JSON body, text answer.
 */
internal class LorroviaInternalRequest(
    method: Int,
    url: String,
    private val requestHeaders: Map<String, String>,
    private val requestBody: String?,
    private val listener: LorroviaHttpListener
) : Request<String>(method, url, null) {

    /**
     * Written in parseNetworkResponse before Volley delivers the parsed body, so deliverResponse
     * reads the real code.
     */
    private var statusCode = 0

    override fun getHeaders(): Map<String, String> = requestHeaders

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    override fun getBody(): ByteArray? = requestBody?.toByteArray(Charsets.UTF_8)

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        statusCode = response.statusCode
        // The charset is taken from the Content-Type header and falls back to UTF-8 when none is
        // named; "text/plain; charset=ISO-8859-1" decodes as Latin-1.
        val charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8"))
        return Response.success(String(response.data, charset), HttpHeaderParser.parseCacheHeaders(response))
    }

    override fun deliverResponse(response: String) {
        listener.onSuccess(statusCode, response)
    }

    override fun deliverError(error: VolleyError) {
        // A 404 answer gives onFailure(404, message), while a timeout carries no networkResponse
        // and gives 0.
        listener.onFailure(error.networkResponse?.statusCode ?: 0, error.message)
    }
}
