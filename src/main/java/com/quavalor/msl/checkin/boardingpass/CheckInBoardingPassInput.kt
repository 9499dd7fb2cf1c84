/*
 * Carries the booking reference, surname, passengers and a boarding-pass cache flag into the
 * boarding pass check-in step.
 */
package com.quavalor.msl.checkin.boardingpass

import androidx.annotation.Keep

/**
 * segmentIndex defaults to 0 when callers omit it.
 */
@Keep
data class CheckInBoardingPassInput(val bookingRef: String,
                                    val lastName: String,     // surname
                                    val isMBPCachePresent: Boolean,
                                    val passengers: List<Passenger>,
                                    val segmentIndex: Int = 0
)
