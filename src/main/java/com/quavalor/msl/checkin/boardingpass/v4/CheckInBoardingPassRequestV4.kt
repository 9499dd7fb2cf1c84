/*
 * Groups a booking reference, last name, MBP cache flag and passenger list into one boarding pass
 * request object.
 */
package com.quavalor.msl.checkin.boardingpass.v4

import androidx.annotation.Keep
import com.quavalor.msl.checkin.boardingpass.Passenger

@Keep
data class CheckInBoardingPassRequestV4(val bookingRef: String,
                                        val lastName: String,
                                        val isMBPCachePresent: Boolean,
                                        val passengers: List<Passenger>
                                        )
