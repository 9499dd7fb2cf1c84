/*
 * Wraps the boarding passes returned by the service, which Gson reads from the JSON key
 * mobileBoardingPasses.
 */
package com.quavalor.msl.checkin.boardingpass

import com.google.gson.annotations.SerializedName

class CheckInBoardingPassResponse(@SerializedName("mobileBoardingPasses") val boardingPasses: List<BoardingPass>) {

    companion object {
        /**
         * The pattern has no time zone and no fractional seconds.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
