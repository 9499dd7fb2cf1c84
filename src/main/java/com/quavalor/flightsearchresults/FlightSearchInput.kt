/*
 * Models a flight search request as either a one-way or a return trip, both sharing cabin class,
 * passenger counts and optional KF details through the sealed parent, so a `when` over them can
 * cover every case.
 */
package com.quavalor.flightsearchresults

import org.threeten.bp.LocalDate

/**
 * kfDetails is a var, so it can be set or cleared after the input is built.
 */
sealed class FlightSearchInput(open val cabinClass: String, open val passengerCount: PassengerCountModel, open var kfDetails: KFDetails?) {
  data class OneWay(override val cabinClass: String, override val passengerCount: PassengerCountModel, val originAirportCode: String, val destinationAirportCode: String,
      val departureDate: LocalDate, val promoCode: String?, override var kfDetails: KFDetails?) : FlightSearchInput(cabinClass, passengerCount, kfDetails)

  data class Return(override val cabinClass: String, override val passengerCount: PassengerCountModel, val originAirportCode: String, val destinationAirportCode: String,
      val departureDate: LocalDate, val returnDate: LocalDate, val promoCode: String?, override var kfDetails: KFDetails?) : FlightSearchInput(cabinClass, passengerCount, kfDetails)

  /**
   * Only token is required; the name and title fields may be null.
   */
  data class KFDetails(var firstName: String?, var lastName: String?, var title: String?, var token: String)
  /**
   * The counts are mutable, and no range is enforced here.
   */
  data class PassengerCountModel(var adultCount: Int, var childCount: Int, var infantCount: Int)
}
