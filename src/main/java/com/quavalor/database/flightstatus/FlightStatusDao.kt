/*
 * Room DAO for followed_flights with replace-on-conflict inserts, key-based lookup and delete, a
 * full read, and a wipe. FlightStatusRepositoryImpl narrows lookups further in code by origin
 * segments.
 */
package com.quavalor.database.flightstatus

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FlightStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFollowedFlight(followedFlight: FollowedFlight)

    @Query("DELETE  from followed_flights where airline_code=:airlineCode and flight_number=:flightNumber and departure_date=:departureDate and direction=:direction")
    fun deleteFollowedFlight(airlineCode: String, flightNumber: String, departureDate: String, direction: String)

    /**
     * Date is not part of this lookup, so several rows can match; the repository chooses one by
     * comparing origin segments.
     */
    @Query("SELECT * from followed_flights where airline_code=:airlineCode and flight_number=:flightNumber and direction=:direction")
    fun getFollowedFlightsByKey(airlineCode: String, flightNumber: String, direction: String): List<FollowedFlight>

    @Query("DELETE  from followed_flights")
    fun clearDb()

    @Query("SELECT * from followed_flights")
    fun getAllFollowedFlights(): List<FollowedFlight>
}
