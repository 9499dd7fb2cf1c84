package com.evsanor.pressreader.android.radio.v2.ui

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

/**
 * What the radio screen asks of its view model besides playback: start with the screen's
 * arguments, open an issue's PDF for the page preview, pass a command to the radio service, let the
 * media session go, and go on once an issue has been bought.
 */
sealed class ViewAction {
    data class Init(val lifecycleOwner: LifecycleOwner, val args: Bundle) : ViewAction()
    data class InitPdfController(val cid: String, val date: String) : ViewAction()
    data class SendCommand(val command: String) : ViewAction()
    object ClearMediaSession : ViewAction()
    object LicensePurchased : ViewAction()
}
