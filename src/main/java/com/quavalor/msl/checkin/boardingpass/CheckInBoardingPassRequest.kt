/*
 * Carries the booking reference and the list of passengers sent when requesting boarding passes.
 */
package com.quavalor.msl.checkin.boardingpass

data class CheckInBoardingPassRequest(val bookingRef: String?,
                                      val passengers: List<Passenger>)
