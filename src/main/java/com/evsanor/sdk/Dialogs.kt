/*
 * Exposes the service-chooser dialog as a static SDK call, forwarding the chosen item to the
 * caller's callback.
 */
package com.evsanor.sdk

import android.content.Context
import com.evsanor.pressreader.android.core.auth.DeviceAuthorizationChecker

object Dialogs {
    @JvmStatic
    fun showChooseServiceDialog(context: Context, items: Array<String>, callback: PressReader.ServiceChooserCallback) {
        DeviceAuthorizationChecker.showChooseServiceDialog(context, items) { callback.onChosen(it) }
    }
}
