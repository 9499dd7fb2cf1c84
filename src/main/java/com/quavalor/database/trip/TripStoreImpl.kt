/*
 * Implements TripStore by forwarding each call unchanged to the injected TripRepository, with no
 * caching, validation or state of its own. Expression-bodied overrides take their return types
 * from the matching repository methods, so those methods must stay compatible with the TripStore
 * signatures. Two getters instead declare non-null lists, narrowing the interface's nullable
 * returns for callers typed as TripStoreImpl.
 */
package com.quavalor.database.trip

import com.quavalor.database.trip.entity.BoardingPassEntity
import com.quavalor.database.trip.entity.CalendarSyncEntry
import com.quavalor.database.trip.entity.FlightSegmentEntity
import com.quavalor.database.trip.entity.PassengerCheckInEntity
import com.quavalor.database.trip.entity.TripDetails
import com.quavalor.database.trip.entity.TripSummary

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.inject.Inject

class TripStoreImpl @Inject constructor(private val tripRepository: TripRepository): TripStore {
    override fun updateTrips(trips: List<TripSummary>) = tripRepository.updateTrips(trips)

    override fun deleteAllTrips() = tripRepository.deleteAllTrips()

    override fun getAllTrips() = tripRepository.getAllTrips()

    override fun deleteTrip(bookingReference: String) = tripRepository.deleteTrip(bookingReference)

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    override fun insertOrUpdateTripDetails(tripDetails: TripDetails) = tripRepository.insertOrUpdateTripDetails(tripDetails)

    override fun getTripDetails(bookingReference: String) = tripRepository.getTripDetails(bookingReference)

    override fun getTripDetailsLastUpdatedTime(bookingReference: String) = tripRepository.getTripDetailsLastUpdatedTime(bookingReference)

    override fun deleteAllTripDetails() = tripRepository.deleteAllTripDetails()

    /**
     * Repeats the interface's exception list because the override's bytecode does not inherit the
     * annotation from the interface method.
     */
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    override fun insertOrUpdateBoardingPass(bookingRef: String, boardingPasses: List<BoardingPassEntity>, segmentIndex: Int) {
        tripRepository.insertOrUpdateBoardingPass(bookingRef, boardingPasses, segmentIndex)
    }

    /**
     * The repository result must be assignable to a non-null list; callers through TripStore still
     * see the nullable type.
     */
    override fun getBoardingPasses(bookingReference: String, segmentIndex: Int): List<BoardingPassEntity> {
        val boardingPasses = tripRepository.getBoardingPasses(bookingReference, segmentIndex)

        return boardingPasses
    }

    /**
     * Narrows the return to non-null in the same way as getBoardingPasses; segmentId is passed
     * through untouched.
     */
    override fun getCheckInPassengerList(bookingReference: String, segmentId: Int): List<PassengerCheckInEntity> {
        val checkInPassengerList = tripRepository.getCheckInPassengerList(bookingReference, segmentId)

        return checkInPassengerList
    }

    override fun insertOrUpdateLastUpdatedTime(lastUpdatedTime: String) = tripRepository.insertOrUpdateLastUpdatedTime(lastUpdatedTime)

    override fun deleteMyTripsLastUpdateTime() = tripRepository.deleteMyTripsLastUpdateTime()

    override fun getMyTripsLastUpdatedTime() = tripRepository.getMyTripsLastUpdatedTime()

    override fun updateForceRefreshFlag(isForceRefreshFlag: Boolean) = tripRepository.updateForceRefreshFlag(isForceRefreshFlag)

    /**
     * The block body makes the override return Unit whatever the repository method returns.
     */
    override fun updateRefreshFlag(isRefreshFlag: Boolean, bookingReference: String) {
        tripRepository.updateRefreshFlag(isRefreshFlag, bookingReference)
    }

    override fun getTripDetailsCalendarSyncEventId(segment: FlightSegmentEntity) = tripRepository.getTripDetailsCalendarSyncEventId(segment)

    override fun getTripDetailsCalendarSyncList(bookingReference: String) = tripRepository.getTripDetailsCalendarSyncList(bookingReference)

    override fun insertTripDetailsCalendarSync(tripDetailsCalendarSync: CalendarSyncEntry) {
        tripRepository.insertTripDetailsCalendarSync(tripDetailsCalendarSync)
    }

    override fun removeTripDetailsCalendarSync(bookingReference: String) {
        tripRepository.removeTripDetailsCalendarSync(bookingReference)
    }

    override fun getTripDetailsRefreshFlag(bookingReference: String) = tripRepository.getTripDetailsRefreshFlag(bookingReference)

    /**
     * digitalifyId is forwarded as is; the interface allows a null result, and the inferred type
     * follows TripRepository.getSegment.
     */
    override fun getSegment(bookingReference: String, digitalifyId: Int) = tripRepository.getSegment(bookingReference, digitalifyId)
}
