/*
 * Error-log event payload for the bridge; each field defaults to an empty string.
 */
package com.quavalor.mobilefirst.jsbridge

data class ErrorLogEventData(
    val path: String = "",
    val logtrace: String = "",
    val webSessionKey: String = "",
    val webSessionValue: String = ""
) : JsBridgeEventData
