/*
 * Carries the total fare bar's display strings, price locale and passenger counts.
 */
package com.quavalor.mbseat.seatselection.widget

import java.util.Locale

data class TotalFareInput(
    var seatsCount: String,
    var currencyCode: String,
    var amount: String,
    var locale: Locale,
    var passengerCount: PassengerCount,
)
