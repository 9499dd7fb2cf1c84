/*
 * Carries one fare's data as raw and display dates, amount with preformatted price, and airports,
 * reporting view type 2 to tell it apart from the disclaimer item.
 */
package com.quavalor.parallel.faredeals.bestfare.list.farewire

import com.quavalor.parallel.faredeals.bestfare.list.BestFareListViewModel

data class FareWireViewModel(
  val departureDate: String,
  val returnDate: String,
  val displayDepartureDate: String,
  val displayReturnDate: String,
  val currencyCode: String,
  val amount: Int,
  val originAirportCode: String,
  val destinationAirportCode: String,
  val duration: Int,
  val formattedPrice: String
) : BestFareListViewModel() {
  override val viewType: Int = 2
}
