/*
 * Holds the two category strings; the annotation is kept in source only.
 */
package com.quavalor.flightsearch

@Retention(AnnotationRetention.SOURCE)
annotation class FlightSearchCategory {
    companion object {
        const val CIB = "cib"
        const val ORB = "orb"
    }
}
