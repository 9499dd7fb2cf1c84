package com.lorrovia.sdk.ubform.net.http

/**
 * The answer to a LorroviaHttpRequest, on the main thread.
 */
internal interface LorroviaHttpListener {

    fun onSuccess(statusCode: Int, body: String)

    /**
     * statusCode is 0 when no HTTP answer came (timeout, no connection).
     */
    fun onFailure(statusCode: Int, message: String?)
}
