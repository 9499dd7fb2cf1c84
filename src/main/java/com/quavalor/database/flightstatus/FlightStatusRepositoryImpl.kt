/*
 * Implements FlightStatusRepository over FlightStatusDao and uses FlightStatusSegmentConverter to
 * turn parcel segment lists into comma-joined columns and back. Lookups fetch rows by airline,
 * flight number and direction, then return the first row whose stored origin segments share any
 * value with the caller's list. Deletion uses that lookup to find the departure date the DAO
 * delete needs.
 */
package com.quavalor.database.flightstatus

import java.util.LinkedList
import javax.inject.Inject

class FlightStatusRepositoryImpl @Inject constructor(private val flightStatusDao: FlightStatusDao, private val segmentConverter: FlightStatusSegmentConverter) : FlightStatusRepository {

    override fun deleteFollowedFlight(airlineCode: String, flightNumber: String, originSegments: List<String>, direction: String) {
        val flightData: FollowedFlight? = getFollowedFlight(airlineCode, flightNumber, originSegments, direction)

        // Nothing is deleted when no row matches. The delete filters on the found row's departure
        // date, so it removes every row with the same airline, flight number, direction and date,
        // not only the matched row.
        flightData?.let {
            flightStatusDao.deleteFollowedFlight(airlineCode, flightNumber, flightData.departureDate, direction)
        }
    }

    override fun insertFollowedFlight(userFollowedFlightParcel: UserFollowedFlightParcel) {
        val originSegments: String = segmentConverter.joinSegments(userFollowedFlightParcel.originSegments)
        val segments: String = segmentConverter.joinSegments(userFollowedFlightParcel.segments)

        // With id 0, Room assigns a new key, so REPLACE never hits an existing row here and
        // following the same flight twice adds a second row.
        flightStatusDao.insertFollowedFlight(FollowedFlight(
                id = 0,
                airlineCode = userFollowedFlightParcel.airlineCode,
                flightNumber = userFollowedFlightParcel.flightNumber,
                departureDate = userFollowedFlightParcel.departureDate,
                arrivalDate = userFollowedFlightParcel.arrivalDate,
                segments = segments,
                direction = userFollowedFlightParcel.direction,
                originSegments = originSegments))
    }

    override fun getFollowedFlight(airlineCode: String, flightNumber: String, originSegments: List<String>, direction: String): FollowedFlight? {
        val followedFlights: List<FollowedFlight> = flightStatusDao.getFollowedFlightsByKey(airlineCode, flightNumber, direction)
        // The first match wins. For example, a stored value of "AMS,CDG" with originSegments
        // ["CDG"] returns this row, and rows are checked in the order the DAO returns them.
        followedFlights.forEach { followedFlight ->
            val flightSegments: List<String> = segmentConverter.splitSegments(followedFlight.originSegments)
            flightSegments.forEach {
                originSegments.forEach { originSegment ->
                    if (originSegment == it) {
                        return followedFlight
                    }
                }

            }
        }

        return null
    }

    /**
     * Rebuilds a parcel from each row by splitting the stored strings back into lists; an empty
     * stored string gives an empty list.
     */
    override fun getFollowedFlights(): List<UserFollowedFlightParcel> {
        val followedFlights = LinkedList<UserFollowedFlightParcel>()
        flightStatusDao.getAllFollowedFlights().forEach {
            followedFlights.add(UserFollowedFlightParcel(
                    airlineCode = it.airlineCode,
                    flightNumber = it.flightNumber,
                    departureDate = it.departureDate,
                    arrivalDate = it.arrivalDate,
                    segments = segmentConverter.splitSegments(it.segments),
                    direction = it.direction,
                    originSegments = segmentConverter.splitSegments(it.originSegments)))
        }
        return followedFlights
    }

    override fun clearDatabase() {
        flightStatusDao.clearDb()
    }
}
