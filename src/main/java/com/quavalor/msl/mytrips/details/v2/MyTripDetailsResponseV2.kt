/*
 * Plain, non-parcelable response listing segments under one booking reference.
 */
package com.quavalor.msl.mytrips.details.v2

data class MyTripDetailsResponseV2(
        val bookingReference: String,
        val segments: List<Segment>
)
