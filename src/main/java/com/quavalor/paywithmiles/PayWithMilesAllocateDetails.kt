/*
 * Plain read-only holder for a currency code, a precision, available miles, a miles block size, a
 * BigDecimal rate to SGD, and a list of passengers.
 */
package com.quavalor.paywithmiles

import java.math.BigDecimal

class PayWithMilesAllocateDetails(val currencyCode: String,
                                  val precision: Int,
                                  val availableMiles: Int,
                                  val milesBlock: Int,
                                  val conversionRateToSgd: BigDecimal,
                                  val passengers: List<Passenger>)
