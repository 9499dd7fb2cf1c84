/*
 * Builds a live activity update request from the stored push device token and uid, or yields null
 * when either is missing.
 */
package com.quavalor.customflightnotification

import com.quavalor.msl.liveactivity.UpdateRequest
import com.quavalor.support.push.PushStore
import com.quavalor.support.push.devicetoken.DeviceTokenResult
import com.quavalor.support.uid.UidStore
import javax.inject.Inject

class LiveActivityUpdateTokenRequestFactory @Inject constructor(private val uidStore: UidStore, private val pushStore: PushStore) {

    private fun getDeviceToken(deviceTokenResult: DeviceTokenResult): String {
        // Any non-success token result becomes an empty string, which the getter below treats as
        // missing.
        return if (deviceTokenResult is DeviceTokenResult.Success) deviceTokenResult.deviceToken.deviceToken else ""
    }

    /**
     * Recomputed on every access, so each read reflects the current store contents.
     */
    val request: UpdateRequest?
        get() {
            val deviceToken = getDeviceToken(pushStore.getDeviceToken())
            val uid = uidStore.uid
            if (deviceToken.isEmpty() || uid.isNullOrEmpty()) {
                return null
            }
            return UpdateRequest(deviceToken, uidStore.uid)
        }
}
