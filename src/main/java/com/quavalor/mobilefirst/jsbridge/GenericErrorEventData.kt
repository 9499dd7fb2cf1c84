/*
 * Generic error popup content: title, body and button label, each defaulting to empty.
 */
package com.quavalor.mobilefirst.jsbridge

data class GenericErrorEventData(
    val title: String = "",
    val body: String = "",
    val buttonText: String = ""
) : JsBridgeEventData
