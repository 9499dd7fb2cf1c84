package com.quavalor.orb.flightselection

/**
 * Lets an implementer act once re-authentication succeeds.
 */
interface OrbFlightSelectionTokenExpiredCallback {
    fun onReAuthenticationSuccess()
}
