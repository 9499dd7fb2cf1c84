/*
 * Models a nested flight search response: the response holds flights, each flight holds trip
 * segments, each segment holds legs, and each leg holds its stops and per-cabin seat availability.
 * Every field is nullable as received, and every accessor replaces null with a neutral value (an
 * empty string, zero, false or an empty list). Callers can therefore walk response, flight,
 * segment and leg through the accessors without null checks. @Keep stops code shrinking from
 * removing or renaming these classes, so their field names stay as declared.
 */
package com.quavalor.msl.flights.search.orb.v3

import androidx.annotation.Keep
import com.quavalor.msl.flights.search.orb.OrbFareFamily

@Keep
data class OrbFlightSearchResponseV3(
  private val jSessionId: String?,
  private val fareFamily: OrbFareFamily?,
  private val flights: List<Flight>?) {

  /**
   * A missing session id and an empty one both come back as the empty string, so callers cannot
   * tell them apart.
   */
  fun jSessionId(): String = jSessionId ?: ""

  /**
   * When the fare family is absent, each call builds a new placeholder with two empty strings and
   * an empty list, so repeated calls return different instances.
   */
  fun fareFamily(): OrbFareFamily = fareFamily ?: OrbFareFamily("", "", emptyList())

  fun flights(): List<Flight> = flights ?: emptyList()

  /**
   * Flight is a data class, so it gets value-based equals, hashCode and copy; the nested classes
   * below are plain classes and compare by reference.
   */
  @Keep
  data class Flight(
    val originAirportCode: String?,
    val destinationAirportCode: String?,
    val originAirportName: String?,
    val destinationAirportName: String?,
    val originCityName: String?,
    val destinationCityName: String?,
    val segments: List<TripSegment>?
  ) {
    fun originAirportCode(): String = originAirportCode ?: ""

    fun destinationAirportCode(): String = destinationAirportCode ?: ""

    fun originAirportName(): String = originAirportName ?: ""

    fun destinationAirportName(): String = destinationAirportName ?: ""

    fun originCityName(): String = originCityName ?: ""

    fun destinationCityName(): String = destinationCityName ?: ""

    fun segments(): List<TripSegment> = segments ?: emptyList()
  }

  /**
   * Two TripSegment objects with identical values are not equal, because this class does not
   * override equals.
   */
  @Keep
  class TripSegment(
    val flightId: Int?,
    val departureDateTime: String?,
    val arrivalDateTime: String?,
    val tripDuration: Int?,
    val numberOfStops: Int?,
    val legs: List<Leg>?
  ) {

    /**
     * An absent flight id reads as 0, which is indistinguishable from a real id of 0; tripDuration
     * and numberOfStops follow the same rule.
     */
    fun flightId(): Int = flightId ?: 0

    fun departureDateTime(): String = departureDateTime ?: ""

    fun arrivalDateTime(): String = arrivalDateTime ?: ""

    fun tripDuration(): Int = tripDuration ?: 0

    fun numberOfStops(): Int = numberOfStops ?: 0

    fun legs(): List<Leg> = legs ?: emptyList()
  }

  /**
   * promoAvailable is the only field that is non-null with a default, so it has no accessor and is
   * read directly.
   */
  @Keep
  class Leg(
    val flightNumber: String?,
    val originAirportCode: String?,
    val originCountryCode: String?,
    val destinationAirportCode: String?,
    val destinationCountryCode: String?,
    val originAirportName: String?,
    val destinationAirportName: String?,
    val originCityName: String?,
    val destinationCityName: String?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val departureDateTime: String?,
    val arrivalDateTime: String?,
    val flightDuration: Int?,
    val layoverDuration: Int?,
    val suitFlag: Boolean?,
    val legId: Int?,
    val marketingAirlineCode: String?,
    val marketingAirlineName: String?,
    val aircraftCode: String?,
    val aircraftName: String?,
    val operatingAirlineCode: String?,
    val operatingAirlineName: String?,
    val codeShareFlight: Boolean?,
    val promoAvailable: Boolean = false,
    val stops: List<Stop>?,
    val cabinClassAvailability: List<CabinClassAvailability>?) {

    fun flightNumber(): String = flightNumber ?: ""

    fun originAirportCode(): String = originAirportCode ?: ""

    fun destinationAirportCode(): String = destinationAirportCode ?: ""

    fun originCountryCode(): String = originCountryCode ?: ""

    fun destinationCountryCode(): String = destinationCountryCode ?: ""

    fun originAirportName(): String = originAirportName ?: ""

    fun destinationAirportName(): String = destinationAirportName ?: ""

    fun originCityName(): String = originCityName ?: ""

    fun destinationCityName(): String = destinationCityName ?: ""

    fun departureTerminal(): String = departureTerminal ?: ""

    fun arrivalTerminal(): String = arrivalTerminal ?: ""

    fun departureDateTime(): String = departureDateTime ?: ""

    fun arrivalDateTime(): String = arrivalDateTime ?: ""

    fun flightDuration(): Int = flightDuration ?: 0

    fun layoverDuration(): Int = layoverDuration ?: 0

    /**
     * A missing suitFlag or codeShareFlight reads as false, the same as an explicit false.
     */
    fun suitFlag(): Boolean = suitFlag ?: false

    fun legId(): Int = legId ?: 0

    fun marketingAirlineCode(): String = marketingAirlineCode ?: ""

    fun marketingAirlineName(): String = marketingAirlineName ?: ""

    fun aircraftCode(): String = aircraftCode ?: ""

    fun aircraftName(): String = aircraftName ?: ""

    fun operatingAirlineCode(): String = operatingAirlineCode ?: ""

    fun operatingAirlineName(): String = operatingAirlineName ?: ""

    fun codeShareFlight(): Boolean = codeShareFlight ?: false

    fun stops(): List<Stop> = stops ?: emptyList()

    fun cabinClassAvailability(): List<CabinClassAvailability> = cabinClassAvailability ?: emptyList()
  }

  /**
   * A missing seat count reads as 0, the same as a reported count of zero seats.
   */
  @Keep
  class CabinClassAvailability(
    val cabinClass: String?,
    val sellingClass: String?,
    val numberOfSeats: Int?,
    val status: String?) {

    fun cabinClass(): String = cabinClass ?: ""

    fun sellingClass(): String = sellingClass ?: ""

    fun numberOfSeats(): Int = numberOfSeats ?: 0

    fun status(): String = status ?: ""
  }

  /**
   * Unlike Leg's Int durations, the three Stop durations are Long and private, so they can only be
   * read through accessors that return 0L when absent.
   */
  @Keep
  class Stop(
    val airportCode: String?,
    val airportName: String?,
    val cityName: String?,
    val departureDateTime: String?,
    val arrivalDateTime: String?,
    private val stopDuration: Long?,
    private val arrivalDuration: Long?,
    private val departureDuration: Long?) {

    fun airportCode(): String = airportCode ?: ""

    fun airportName(): String = airportName ?: ""

    fun cityName(): String = cityName ?: ""

    fun departureDateTime(): String = departureDateTime ?: ""

    fun arrivalDateTime(): String = arrivalDateTime ?: ""

    fun stopDuration(): Long = stopDuration ?: 0L

    fun arrivalDuration(): Long = arrivalDuration ?: 0L

    fun departureDuration(): Long = departureDuration ?: 0L
  }
}
