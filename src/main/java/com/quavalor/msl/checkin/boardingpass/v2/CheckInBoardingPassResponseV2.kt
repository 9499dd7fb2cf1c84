/*
 * Holds the boarding passes that Gson reads from the mobileBoardingPasses JSON key.
 */
package com.quavalor.msl.checkin.boardingpass.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quavalor.msl.checkin.boardingpass.BoardingPass

@Keep
class CheckInBoardingPassResponseV2(@SerializedName("mobileBoardingPasses") val boardingPasses: List<BoardingPass>) {
    companion object {
        /**
         * The pattern has no zone offset or fractional seconds.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
