/*
 * Defines the states the device management screen can be in and the actions it sends to
 * DeviceManagementViewModel, which handles each action and reports progress as these states.
 */
package com.evsanor.pressreader.android.devicemanagement

import android.os.Bundle
import com.evsanor.pressreader.android.devicemanagement.model.AccountDevice

interface DeviceManagementContract {

    interface ViewState {

        object Loading : ViewState

        data class Error(val canTryAgain: Boolean = true) : ViewState

        object Loaded : ViewState
    }

    interface ViewAction {

        /**
         * A null list makes the view model fetch activations itself.
         */
        class LoadDeviceList(val deviceList: List<AccountDevice>?) : ViewAction

        /**
         * default may carry the user name under DeviceManagementViewModel.USERNAME_KEY.
         */
        class DeactivateDevice(
                val activationNumber: String,
                val clientNumber: String,
                val default: Bundle? = null
        ) : ViewAction
    }
}
