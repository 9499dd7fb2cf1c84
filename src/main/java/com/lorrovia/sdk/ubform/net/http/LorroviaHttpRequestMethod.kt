package com.lorrovia.sdk.ubform.net.http

import com.android.volley.Request

/**
 * The HTTP methods the SDK sends, by name, with Volley's code for each.
 */
internal enum class LorroviaHttpRequestMethod(val volleyMethod: Int) {
    GET(Request.Method.GET),
    POST(Request.Method.POST),
    PUT(Request.Method.PUT),
    PATCH(Request.Method.PATCH),
    DELETE(Request.Method.DELETE)
}
