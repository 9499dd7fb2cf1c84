/*
 * Declares the persistence operations for trips, mostly keyed by booking reference: summaries,
 * details, boarding passes, check-in passengers, calendar sync entries, refresh flags and
 * last-updated times. It carries no state, and TripStoreImpl forwards every call to a
 * TripRepository.
 */
package com.quavalor.database.trip

import com.quavalor.database.trip.entity.BoardingPassEntity
import com.quavalor.database.trip.entity.CalendarSyncEntry
import com.quavalor.database.trip.entity.FlightSegmentEntity
import com.quavalor.database.trip.entity.MyTripsUpdatedTime
import com.quavalor.database.trip.entity.PassengerCheckInEntity
import com.quavalor.database.trip.entity.TripDetails
import com.quavalor.database.trip.entity.TripSummary

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

/**
 * Nullable returns here let implementations report absent data. An override may narrow them to
 * non-null, but callers typed as TripStore still see the nullable type.
 */
interface TripStore {
    fun updateTrips(trips: List<TripSummary>)
    fun deleteAllTrips()
    fun getAllTrips(): List<TripSummary>?
    fun deleteTrip(bookingReference: String)
    /**
     * Both insert-or-update methods that declare these four cipher exceptions match the set
     * declared by TripDataEncryptor's encrypt methods.
     */
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun insertOrUpdateTripDetails(tripDetails: TripDetails)
    fun getTripDetails(bookingReference: String): TripDetails?
    fun getTripDetailsLastUpdatedTime(bookingReference: String): String?
    fun deleteAllTripDetails()
    /**
     * Returns a plain Boolean, so through this type a missing booking cannot be told apart from a
     * false flag.
     */
    fun getTripDetailsRefreshFlag(bookingReference: String): Boolean
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun insertOrUpdateBoardingPass(bookingRef: String, boardingPasses: List<BoardingPassEntity>, segmentIndex: Int)
    fun getBoardingPasses(bookingReference: String, segmentIndex: Int): List<BoardingPassEntity>?
    fun getCheckInPassengerList(bookingReference: String, segmentId: Int): List<PassengerCheckInEntity>?
    fun insertOrUpdateLastUpdatedTime(lastUpdatedTime: String)
    fun getMyTripsLastUpdatedTime(): MyTripsUpdatedTime?
    fun updateForceRefreshFlag(isForceRefreshFlag: Boolean)
    /**
     * The flag comes before the booking reference here, unlike the other per-booking methods; the
     * differing types keep a swapped call from compiling.
     */
    fun updateRefreshFlag(isRefreshFlag: Boolean, bookingReference: String)
    /**
     * Keyed by a segment entity rather than a booking reference, and returns a non-null Long, so
     * no null signals a missing entry.
     */
    fun getTripDetailsCalendarSyncEventId(segment: FlightSegmentEntity): Long
    fun getTripDetailsCalendarSyncList(bookingReference: String): List<CalendarSyncEntry>?
    fun insertTripDetailsCalendarSync(tripDetailsCalendarSync: CalendarSyncEntry)
    fun removeTripDetailsCalendarSync(bookingReference: String)
    fun getSegment(bookingReference: String, digitalifyId: Int): FlightSegmentEntity?
    fun deleteMyTripsLastUpdateTime()
}
