package com.solvolia.nudetect.data.local.model

/**
 * The values of a location fix that go into the location string, in this order.
 */
enum class LocationAttribute {
    LATITUDE,
    LONGITUDE,
    TIMESTAMP,
    ALTITUDE,
    SPEED,
    BEARING,
    HORIZONTAL_ACCURACY,
    VERTICAL_ACCURACY,
    BEARING_ACCURACY,
    SPEED_ACCURACY;

    /** The attribute's number in the location string. */
    val eventId: Int
        get() = ordinal
}
