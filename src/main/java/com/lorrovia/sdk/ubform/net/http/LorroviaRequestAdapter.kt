/*
 * Maps a request's method name to Volley's method code and wraps the request, with its listener,
 * in a Volley request.
 */
package com.lorrovia.sdk.ubform.net.http

/**
 * Turns the SDK's requests into Volley requests.
 */
internal class LorroviaRequestAdapter {

    @Throws(CannotConvertRequestException::class)
    fun convertRequest(request: LorroviaHttpRequest, listener: LorroviaHttpListener): LorroviaInternalRequest {
        // Matching on enum names is exact and case-sensitive, so "post" throws
        // CannotConvertRequestException instead of mapping to POST.
        val method = LorroviaHttpRequestMethod.values().firstOrNull { it.name == request.method }
            ?: throw CannotConvertRequestException("Unknown HTTP method ${request.method}")
        return LorroviaInternalRequest(method.volleyMethod, request.url, request.headers, request.body, listener)
    }
}
