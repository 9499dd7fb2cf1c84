/*
 * Models the outcome of submitting passenger details as one of three cases: an initial state with
 * no data, a success carrying the response, or a PNR-creation failure carrying its error code.
 */
package com.quavalor.booking.passengerdetails

import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse

sealed class BookingPassengerDetailsResult {
    class Initial : BookingPassengerDetailsResult()
    data class Success(val response: BookingPassengerDetailsResponse) : BookingPassengerDetailsResult()
    data class PnrCreationFailure(val errorCode: String) : BookingPassengerDetailsResult()
}
