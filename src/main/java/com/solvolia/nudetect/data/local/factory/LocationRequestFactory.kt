/*
 * Builds a balanced-power location request whose normal and fastest intervals are both the given
 * milliseconds, so updates come no faster than asked.
 */
package com.solvolia.nudetect.data.local.factory

import com.google.android.gms.location.LocationRequest
import javax.inject.Inject

/**
 * Builds the request for periodic location updates.
 */
class LocationRequestFactory @Inject constructor() {

    fun createWith(intervalMillis: Int): LocationRequest = LocationRequest.create()
        .setInterval(intervalMillis.toLong())
        .setFastestInterval(intervalMillis.toLong())
        .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
}
