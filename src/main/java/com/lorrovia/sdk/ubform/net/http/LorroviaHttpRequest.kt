package com.lorrovia.sdk.ubform.net.http

/**
 * One HTTP request of the SDK. The method is the name of a LorroviaHttpRequestMethod.
 */
internal class LorroviaHttpRequest(
    val method: String,
    val url: String,
    val headers: Map<String, String> = emptyMap(),
    val body: String? = null
)
