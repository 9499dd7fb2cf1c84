/*
 * Gives each list row the type code the adapter uses to choose its layout.
 */
package com.quavalor.orb.comparefare.list

interface OrbFareConditionsViewModel {
    @get:OrbFareConditionsViewType
    val type: Int
}
