/*
 * Enumerates four primary call-to-action button kinds, with no data or behaviour attached.
 */
package com.quavalor.mytrips.contextualjourneyv3.tripdetails.segments.details

enum class MyTripsTripDetailsPrimaryCTAButtonType {
    MANAGE_BOOKING,
    CHECK_IN_NOW,
    VIEW_BOARDING_PASS,
    CONNECT_TO_SEAT
}
