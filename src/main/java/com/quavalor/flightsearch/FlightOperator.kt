/*
 * Three operator constants; declaration order fixes each constant's ordinal and ordering.
 */
package com.quavalor.flightsearch

enum class FlightOperator {
    SQMI,
    STAR,
    OAL
}
