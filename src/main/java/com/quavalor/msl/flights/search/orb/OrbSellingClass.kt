/*
 * Selling class with a code, an optional description, and separate one-way and return mile
 * amounts.
 */
package com.quavalor.msl.flights.search.orb

data class OrbSellingClass(
    val desc: String?,
    val code: String,
    val oneWayMiles: Int,
    val returnMiles: Int
)
