/*
 * Mutable holder for name, title and token, each null until set.
 */
package com.quavalor.flightsearch

class FlightSearchKfDetails {
    var firstName: String? = null
    var lastName: String? = null
    var token: String? = null
    var title: String? = null
}
