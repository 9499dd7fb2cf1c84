/*
 * Contract for storing followed flights. Callers exchange UserFollowedFlightParcel objects that
 * carry segment lists, and they look up or delete a flight by airline code, flight number, origin
 * segments and direction.
 */
package com.quavalor.database.flightstatus

interface FlightStatusRepository {
    fun getFollowedFlights(): List<UserFollowedFlightParcel>
    fun getFollowedFlight(airlineCode: String, flightNumber: String, originSegments: List<String>, direction: String): FollowedFlight?
    fun deleteFollowedFlight(airlineCode: String, flightNumber: String, originSegments: List<String>, direction: String)
    fun insertFollowedFlight(userFollowedFlightParcel: UserFollowedFlightParcel)
    fun clearDatabase()
}
