/*
 * Builds the registration request from a flight segment, the stored uid and the current push
 * device token. It returns null when either the token or the uid is empty, which the provider
 * turns into an immediate Failure.
 */
package com.quavalor.customflightnotification

import com.quavalor.msl.liveactivity.RegisterRequest
import com.quavalor.support.push.PushStore
import com.quavalor.support.push.devicetoken.DeviceTokenResult
import com.quavalor.support.uid.UidStore
import flight.FlightSegment
import javax.inject.Inject

class LiveActivityRegisterRequestFactory @Inject constructor(
    private val uidStore: UidStore,
    private val pushStore: PushStore,
) {
    fun getRequest(segment: FlightSegment): RegisterRequest? {
        // Any device-token result other than Success yields an empty string, which fails the check
        // below.
        val pushToken = getDeviceToken(pushStore.getDeviceToken())
        val uid: String? = uidStore.uid
        if (pushToken.isEmpty() || uid.isNullOrEmpty()) {
            return null
        }

        // The origin and destination both take the terminal from the same terminalInfo, and both
        // leave the next field null. The platform is sent as the fixed value "android".
        return RegisterRequest(
            segment.segmentId,
            segment.airlineCode + " " + segment.requestFlightNumber,
            segment.origin.cityCode,
            segment.origin.cityName,
            segment.origin.countryName,
            segment.origin.airportCode,
            segment.terminalInfo?.terminal,
            null,
            segment.destination.cityCode,
            segment.destination.cityName,
            segment.destination.countryName,
            segment.destination.airportCode,
            segment.terminalInfo?.terminal,
            null,
            pushToken,
            uidStore.getUid(),
            "android"
        )
    }

    private fun getDeviceToken(deviceTokenResult: DeviceTokenResult): String {
        if (deviceTokenResult !is DeviceTokenResult.Success) return ""
        return deviceTokenResult.deviceToken.deviceToken
    }
}
