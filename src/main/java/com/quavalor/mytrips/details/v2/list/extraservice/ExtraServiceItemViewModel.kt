/*
 * List item holding a booking's manage-booking link data and check-in window status, with view
 * type 8.
 */
package com.quavalor.mytrips.details.v2.list.extraservice

import com.quavalor.mytrips.details.v2.list.TripDetailsListItem

class ExtraServiceItemViewModel(
        val bookingReference: String,
        val manageBookingHostUrl: String,
        val manageBookingParams: String,
        val cookieType: String,
        val checkInWindowStatus: String

) : TripDetailsListItem() {
    override val viewType: Int
        get() = 8

}
