/*
 * Wraps a device-limit response error with a Bundle holding the device list under "devices" and
 * the username under "username".
 */
package com.evsanor.pressreader.android.core.net.exception

import android.os.Bundle

import com.evsanor.pressreader.android.devicemanagement.model.AccountDevice

class DeviceLimitException(
    responseErrorCode: Int,
    responseErrorMessage: String?,
    devices: ArrayList<AccountDevice>?,
    username: String?
) : ResponseException(responseErrorCode, responseErrorMessage) {

    val data: Bundle = Bundle()

    /**
     * Works only because data is declared above this block, so the Bundle already exists when the
     * setters write to it.
     */
    init {
        setDevices(devices)
        setUsername(username)
    }

    fun setDevices(devices: ArrayList<AccountDevice>?) {
        data.putParcelableArrayList("devices", devices)
    }

    fun setUsername(username: String?) {
        data.putString("username", username)
    }

}
