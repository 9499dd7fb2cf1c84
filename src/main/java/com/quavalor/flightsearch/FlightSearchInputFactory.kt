/*
 * Converts FlightSearchParams and optional KF details into the FlightSearchInput variant that
 * matches the trip type. The trip type code chooses OneWay, Return or MultiCity. Cabin class,
 * promo code, passenger counts and KF details are built the same way for all three through the
 * private helpers. Any other trip type code throws IllegalArgumentException, so callers must pass
 * "O", "R" or "M".
 */
package com.quavalor.flightsearch

import com.quavalor.flightsearchresults.FlightSearchInput
import javax.inject.Inject

class FlightSearchInputFactory @Inject constructor() {

    /**
     * Transforms the passed [FlightSearchParams] and [FlightSearchKfDetails] into [FlightSearchInput].
     *
     * @param flightSearchParams
     * @param flightSearchKfDetails
     */
    fun getInput(flightSearchParams: FlightSearchParams, flightSearchKfDetails: FlightSearchKfDetails?): FlightSearchInput {
        return when (flightSearchParams.tripType) {
            "O" -> {
                // A one-way trip reads only the first segment and ignores any return date on it.
                val segment = flightSearchParams.flightSearchSegments[0]
                val cabinClass = flightSearchParams.cabinClass
                val passengerCount = passengerModel(flightSearchParams.passengerCount)
                val origin = segment.originAirportCode
                val destination = segment.destinationAirportCode
                val departureDate = segment.departureDate
                val promoCode = flightSearchParams.promoCode
                val kfDetails = kfDetails(flightSearchKfDetails)
                FlightSearchInput.OneWay(cabinClass, passengerCount, origin, destination, departureDate, promoCode, kfDetails)
            }
            "R" -> {
                val segment = flightSearchParams.flightSearchSegments[0]
                val cabinClass = flightSearchParams.cabinClass
                val passengerCount = passengerModel(flightSearchParams.passengerCount)
                val origin = segment.originAirportCode
                val destination = segment.destinationAirportCode
                val departureDate = segment.departureDate
                // A return trip needs returnDate on the first segment; a null value throws
                // NullPointerException here.
                val returnDate = segment.returnDate!!
                val promoCode = flightSearchParams.promoCode
                val kfDetails = kfDetails(flightSearchKfDetails)
                FlightSearchInput.Return(cabinClass, passengerCount, origin, destination, departureDate, returnDate, promoCode, kfDetails)
            }
            "M" -> {
                val cabinClass = flightSearchParams.cabinClass
                val segments = getMultiCitySegments(flightSearchParams.flightSearchSegments)
                val passengerCount = passengerModel(flightSearchParams.passengerCount)
                val promoCode = flightSearchParams.promoCode
                val kfDetails = kfDetails(flightSearchKfDetails)
                FlightSearchInput.MultiCity(cabinClass, segments, passengerCount, promoCode, kfDetails)
            }
            else -> throw IllegalArgumentException("Trip type must be one of O or R or M")
        }
    }

    /**
     * Keeps the segment order and drops each segment's returnDate, because a MultiCitySegment
     * takes only origin, destination and departure date.
     */
    private fun getMultiCitySegments(flightSearchSegments: List<FlightSearchParams.FlightSearchSegment>): List<FlightSearchInput.MultiCitySegment> =
        flightSearchSegments.map {
            FlightSearchInput.MultiCitySegment(it.originAirportCode, it.destinationAirportCode, it.departureDate)
        }


    /**
     * Returns null when there are no details or the token is null or empty. An empty
     * FlightSearchKfDetails from FlightSearchKfDetailsProvider therefore reaches the search input
     * as no KF details, and the non-empty check keeps the token assertion below from failing.
     */
    private fun kfDetails(flightSearchKfDetails: FlightSearchKfDetails?) = if (flightSearchKfDetails == null || flightSearchKfDetails.token.isNullOrEmpty()) {
        null
    } else {
        FlightSearchInput.KFDetails(
            flightSearchKfDetails.firstName,
            flightSearchKfDetails.lastName,
            flightSearchKfDetails.title,
            flightSearchKfDetails.token!!,
            flightSearchKfDetails.encryptedKfNumber)
    }

    /**
     * Copies the adult, child and infant counts into the search input's own passenger model.
     */
    private fun passengerModel(passengerCount: PassengerCountModel) =
        FlightSearchInput.PassengerCountModel(passengerCount.adultCount, passengerCount.childCount, passengerCount.infantCount)
}
