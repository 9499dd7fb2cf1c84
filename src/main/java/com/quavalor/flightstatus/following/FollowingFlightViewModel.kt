/*
 * Holds the display fields for one followed-flight row and reports viewType 0. It keeps the stored
 * parcel, which is the type loadFlightStatus takes, so a row can lead to a status request.
 */
package com.quavalor.flightstatus.following

import com.quavalor.database.flightstatus.UserFollowedFlightParcel
import javax.inject.Inject

class FollowingFlightViewModel @Inject constructor(
        val flightNumber: String,
        val departureTime: String?,
        val arrivalTime: String?,
        val departureDate: String?,
        val arrivalDate: String?,
        val segments: List<String>,
        val followedFlightParcel: UserFollowedFlightParcel
) : FollowingFlightListItem {
    // flight item
    override val viewType: Int
        get() = 0
}
