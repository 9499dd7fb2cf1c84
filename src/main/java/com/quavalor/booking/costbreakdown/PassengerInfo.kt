/*
 * Holds a passenger's title and names; only firstName may be null.
 */
package com.quavalor.booking.costbreakdown

data class PassengerInfo(val title: String, val firstName: String?, val lastName: String)
