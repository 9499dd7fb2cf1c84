/*
 * Common row contract; type holds a ViewTypes id choosing the row layout.
 */
package com.quavalor.booking.orb.comparefare.list

interface FareConditionsViewModel {
    val type: Int
}
