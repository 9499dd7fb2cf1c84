/*
 * Request body for the v2 boarding pass call, with booking reference, surname and passengers but
 * no cache flag or segment index.
 */
package com.quavalor.msl.checkin.boardingpass.v2

import androidx.annotation.Keep
import com.quavalor.msl.checkin.boardingpass.Passenger

@Keep
data class CheckInBoardingPassRequestV2(val bookingRef: String,
                                        val lastName: String,     // surname
                                        val passengers: List<Passenger>
)
