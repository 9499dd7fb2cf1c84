/*
 * Holds a cabin class's selling classes, each with one-way and return miles.
 */
package com.quavalor.flightsearchresults.orb

data class FareFamily(val cabinClass: String, val description: String, val sellingClass: List<SellingClass>) {
    data class SellingClass(val desc: String, val code: String, val oneWayMiles: Int, val returnMiles: Int)
}
