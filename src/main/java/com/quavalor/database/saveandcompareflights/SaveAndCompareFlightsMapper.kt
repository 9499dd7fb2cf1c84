/*
 * Translates between the stored SaveAndCompareFlights record and its view model in both
 * directions. Reading (mapTo) walks the nested flight data through the convert extension
 * functions, which are members of this class and so are only usable within its scope. Writing
 * (mapFrom) copies the top-level fields directly and rebuilds the nested list with the injected
 * Gson instead of reverse converters. Both directions pass the same top-level fields through
 * unchanged.
 */
package com.quavalor.database.saveandcompareflights

import com.google.gson.Gson
import javax.inject.Inject

class SaveAndCompareFlightsMapper @Inject constructor(private val gson: Gson) {

    /**
     * Builds the nested view model recursively: a null fare family stays null, and segments keep
     * the order they were given in.
     */
    fun FlightDetails.convert() = FlightDetailsViewModel(
            fareFamily = fareFamily?.convert(),
            duration = this@convert.duration,
            departureDateTime = departureDateTime.convert(),
            arrivalDateTime = arrivalDateTime.convert(),
            segmentInfos = segmentInfos.map { it.convert() },
            priceInfo = priceInfo.convert()
    )

    fun FareFamily.convert() = FareFamilyViewModel(
            fareFamilyCode = fareFamilyCode,
            cabinClassCode = cabinClassCode
    )

    fun DateTime.convert() = DateTimeViewModel(
            timeOfDay = timeOfDay,
            date = date,
            isoDate = isoDate
    )

    fun SegmentInfo.convert() = SegmentInfoViewModel(
            legInfos = legInfos.map { it.convert() }
    )

    /**
     * The nested airport objects are rebuilt field by field.
     */
    fun LegInfo.convert() = LegInfoViewModel(
            origin = FlightLegAirportViewModel(
                    cityName = origin.cityName,
                    airportCode = origin.airportCode,
                    dateTime = origin.dateTime
            ),
            destination = FlightLegAirportViewModel(
                    cityName = destination.cityName,
                    airportCode = destination.airportCode,
                    dateTime = destination.dateTime
            ),
            layoverDuration = layoverDuration
    )

    fun PriceInfo.convert() = PriceInfoViewModel(
            prefix = prefix,
            currency = currency,
            price = price,
            precision = precision
    )

    /**
     * Only flightDetails goes through Gson, which matches JSON by field name, so the view model
     * classes and the stored classes must keep the same field names for nested values to carry
     * over.
     */
    fun mapFrom(viewModel: SaveAndCompareFlightsViewModel) = SaveAndCompareFlights(
            id = viewModel.id,
            tripType = viewModel.tripType,
            adultCount = viewModel.adultCount,
            infantCount = viewModel.infantCount,
            childCount = viewModel.childCount,
            cabinClassCode = viewModel.cabinClassCode,
            // Round-trips the view models through JSON to build the stored FlightDetails list
            flightDetails = gson.fromJson(
                    gson.toJson(viewModel.flightDetails),
                    Array<FlightDetails>::class.java).toList(),
            timeStamp = viewModel.timeStamp,
            totalPrice = viewModel.totalPrice,
            isFlightsAvailable = viewModel.isFlightsAvailable
    )

    /**
     * An empty flightDetails list maps to an empty list, and every other field is passed through
     * as is.
     */
    fun mapTo(flight: SaveAndCompareFlights) = SaveAndCompareFlightsViewModel(
            id = flight.id,
            tripType = flight.tripType,
            adultCount = flight.adultCount,
            infantCount = flight.infantCount,
            childCount = flight.childCount,
            cabinClassCode = flight.cabinClassCode,
            flightDetails = flight.flightDetails.map { it.convert() },
            timeStamp = flight.timeStamp,
            totalPrice = flight.totalPrice,
            isFlightsAvailable = flight.isFlightsAvailable
    )
}
