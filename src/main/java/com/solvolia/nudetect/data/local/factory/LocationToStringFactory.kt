package com.solvolia.nudetect.data.local.factory

import android.location.Location
import com.solvolia.nudetect.data.local.model.LocationAttribute
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

private fun Location.mapLocationData(): LinkedHashMap<LocationAttribute, Double> {
    // LinkedHashMap keeps insertion order, so keys come out in the order they are added below.
    val map = LinkedHashMap<LocationAttribute, Double>()
    map[LocationAttribute.LATITUDE] = latitude
    map[LocationAttribute.LONGITUDE] = longitude
    // Epoch milliseconds are truncated to whole seconds, e.g. 1500999 ms becomes 1500.0.
    map[LocationAttribute.TIMESTAMP] = TimeUnit.MILLISECONDS.toSeconds(time).toDouble()
    // Optional values the fix lacks are left out of the map, not stored as zero.
    if (hasAltitude()) {
        map[LocationAttribute.ALTITUDE] = altitude
    }
    if (hasSpeed()) {
        map[LocationAttribute.SPEED] = speed.toDouble()
    }
    if (hasBearing()) {
        map[LocationAttribute.BEARING] = bearing.toDouble()
    }
    if (hasAccuracy()) {
        map[LocationAttribute.HORIZONTAL_ACCURACY] = accuracy.toDouble()
    }
    return map
}

// Accuracy attributes available from API level 26 (Android O)
private fun LinkedHashMap<LocationAttribute, Double>.addApiOLocationData(location: Location): Map<LocationAttribute, Double> {
    // These methods exist only from API 26, so callers must check the level first; this map is
    // changed in place and returned.
    if (location.hasVerticalAccuracy()) {
        this[LocationAttribute.VERTICAL_ACCURACY] = location.verticalAccuracyMeters.toDouble()
    }
    if (location.hasBearingAccuracy()) {
        this[LocationAttribute.BEARING_ACCURACY] = location.bearingAccuracyDegrees.toDouble()
    }
    if (location.hasSpeedAccuracy()) {
        this[LocationAttribute.SPEED_ACCURACY] = location.speedAccuracyMetersPerSecond.toDouble()
    }
    return this
}
