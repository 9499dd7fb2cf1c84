/*
 * Loads check-in flight segments using the booking reference and last name held in the session
 * provider, and updates passengers before loading the segments again. On a successful segment
 * result, the segments and the South Africa flag are written back into that same provider, so the
 * session is both input and output. Errors are turned into CheckInResult.Failure by the mapper for
 * each stage.
 */
package com.quavalor.checkin

import android.text.TextUtils
import com.quavalor.checkin.passengerdetails.CheckInUpdatePassengerProvider
import com.quavalor.checkin.passengerdetails.PassengerDetails
import com.quavalor.msl.checkin.segment.CheckInSegmentManager
import com.quavalor.msl.checkin.segment.CheckInSegmentResult
import com.quavalor.msl.checkin.segment.FlightSegment
import io.reactivex.Observable
import javax.inject.Inject

class CheckInCoordinator @Inject constructor(
    private val segmentProvider: CheckInSegmentManager,
    private val sessionProvider: CheckInSessionProvider,
    private val updatePassengerProvider: CheckInUpdatePassengerProvider
) {

    /**
     * Emits Success after the segments are saved into the session; it emits Failure for a failed
     * result or a stream error.
     */
    fun loadSegments(): Observable<CheckInResult> =
        segmentProvider.checkInSegments(
            sessionProvider.bookingReference,
            sessionProvider.lastName
        )
            .map { it.toCheckInResult() }
            .onErrorReturn(SegmentErrorMapper.instance)

    fun updatePassengers(
        updatedPassengers: Map<String, PassengerDetails>,
        segments: List<FlightSegment>
    ): Observable<CheckInResult> {
        // The reference is read once so that the update and the refetch use the same booking.
        val bookingReference = sessionProvider.bookingReference
        return updatePassengerProvider
            .updatePassengersIfPresent(bookingReference, updatedPassengers, segments)
            .flatMap {
                // This runs for each item the update emits, and the visa mapper catches its own
                // errors, so the outer mapper only sees update errors.
                fetchSegmentsWithVisa(
                    updatedPassengers,
                    bookingReference
                )
            }
            .onErrorReturn(PassengerUpdateErrorMapper.instance)
    }

    private fun fetchSegmentsWithVisa(
        updatedPassengers: Map<String, PassengerDetails>,
        bookingReference: String
    ): Observable<CheckInResult> {
        val lastName = sessionProvider.lastName
        // Visa citizenships are stored in the session before the segments are fetched again
        saveVisaCitizenships(updatedPassengers)
        return segmentProvider.checkInSegments(bookingReference, lastName)
            .map { it.toCheckInResult() }
            .onErrorReturn(VisaSegmentErrorMapper.instance)
    }

    private fun CheckInSegmentResult.toCheckInResult(): CheckInResult {
        // Every result that is not Success is cast to Failure, so the result type is assumed to
        // have only these two cases.
        return when (this) {
            is CheckInSegmentResult.Success -> {
                sessionProvider.apply {
                    saveSegments(response.getSegments())
                    saveSouthAfricaTc(response.isSouthAfricaTc)
                }
                CheckInResult.Success()
            }
            else -> CheckInResult.Failure((this as CheckInSegmentResult.Failure).throwable)
        }
    }

    private fun saveVisaCitizenships(updatedPassengers: Map<String, PassengerDetails>) {
        for (passengerKey in updatedPassengers.keys) {
            val usApis = updatedPassengers[passengerKey]?.usApis
            // Only passengers with US APIs data and a non-empty visa citizenship are recorded,
            // keyed by their map key; TextUtils.isEmpty also counts null as empty.
            if (usApis != null && !TextUtils.isEmpty(usApis.visaCitizenShip)) {
                sessionProvider.addVisaCitizenshipStatus(
                    passengerKey, usApis
                        .visaCitizenShip
                )
            }
        }
    }
}
