/*
 * Contract for reading locations and for starting or stopping periodic location updates.
 */
package com.solvolia.nudetect.domain.source

interface LocationDataSource {
    fun getLatestLocation(): String
    fun startLocationUpdates(interval: Int)
    fun stopLocationUpdates()
    suspend fun getLastKnownLocation(timeoutMilli: Int): String?
}
