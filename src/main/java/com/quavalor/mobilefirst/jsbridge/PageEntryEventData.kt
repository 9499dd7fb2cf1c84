/*
 * Page entry details parsed from payload data; the back button defaults to enabled.
 */
package com.quavalor.mobilefirst.jsbridge

data class PageEntryEventData(

    val type: String = "",
    val backButtonEnabled: Boolean = true) : JsBridgeEventData
