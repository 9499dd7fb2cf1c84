/*
 * Message passed across the bridge; its defaults are the fallback for unparseable input.
 */
package com.quavalor.mobilefirst.jsbridge

data class JsBridgePayload(val eventType: JsBridgeEventType = JsBridgeEventType.unDefined,
                           var data: String = "",
                           var status: String = "",
                           var callback: String = "")
