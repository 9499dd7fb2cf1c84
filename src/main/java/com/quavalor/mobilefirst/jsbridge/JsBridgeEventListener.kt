package com.quavalor.mobilefirst.jsbridge

/**
 * Events that carry a data class receive it alongside the JsBridgePayload.
 */
interface JsBridgeEventListener {
    fun hidePopup(payload: JsBridgePayload)
    fun showLoadingSpinner(payload: JsBridgePayload)
    fun hideLoadingSpinner(payload: JsBridgePayload)
    fun pageEntry(payload: JsBridgePayload, data: PageEntryEventData)
    fun errorLogEvent(payload: JsBridgePayload, data: ErrorLogEventData)
    fun showPopup(payload: JsBridgePayload, data: ShowPopupEventData)
    fun genericErrorPopup(payload: JsBridgePayload, data: GenericErrorEventData)
}
