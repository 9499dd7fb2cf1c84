/*
 * Defines the closed set of events a web view model can emit for its screen: exiting, showing or
 * hiding popups, page entry and toggling a loading dialog, each with the data it needs.
 */
package com.quavalor.mobilefirst.ui.viewmodel

import com.quavalor.mobilefirst.jsbridge.GenericErrorEventData
import com.quavalor.mobilefirst.jsbridge.JsBridgePayload
import com.quavalor.mobilefirst.jsbridge.PageEntryEventData
import com.quavalor.mobilefirst.jsbridge.ShowPopupEventData

sealed class MfWebViewModelEvent {
    /**
     * The flag tells the receiver whether to show a leave popup before the activity exits.
     */
    data class ExitMfWebViewActivity(val showLeavePopup: Boolean) :
        MfWebViewModelEvent()

    data class ShowPopup(val data: ShowPopupEventData) : MfWebViewModelEvent()
    data class GenericErrorPopup(val data: GenericErrorEventData) : MfWebViewModelEvent()
    data class PageEntry(val data: PageEntryEventData) : MfWebViewModelEvent()
    data class HidePopup(val payload: JsBridgePayload) : MfWebViewModelEvent()
    data class LoadingDialog(val show: Boolean) : MfWebViewModelEvent()
}
