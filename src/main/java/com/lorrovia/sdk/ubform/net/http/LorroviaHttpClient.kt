package com.lorrovia.sdk.ubform.net.http

/**
 * Sends the SDK's HTTP requests; the answer comes to the listener.
 */
internal interface LorroviaHttpClient {

    fun execute(request: LorroviaHttpRequest, listener: LorroviaHttpListener)
}
