package com.quavalor.common.seatmap

import com.quavalor.msl.seatmap.SeatMapResponse
import com.quavalor.seatmap.SeatMapData
import javax.inject.Inject

class SeatMapModelMapper
@Inject
constructor() {

    // Only the segment list is made mutable; the nested lists stay read-only.
    fun mapFrom(seatMapResponse: SeatMapResponse): SeatMapData = SeatMapData(
            bookingReference = seatMapResponse.bookingReference,
            segments = seatMapResponse.segments
                    .map { it.convert() }
                    .toMutableList()
    )

    // These are member extensions, so they resolve only inside this mapper's scope.
    fun SeatMapResponse.Segments.convert(): SeatMapData.Segment = SeatMapData.Segment(
            compartments = compartments.map { it.convert() },
            flight = flight.convert(),
            rows = rows.map { it.convert() },
            passengers = passengers.map { it.convert() }
    )

    fun SeatMapResponse.Compartment.convert(): SeatMapData.Compartment = SeatMapData.Compartment(
            designator = designator,
            location = location,
            startRow = startRow,
            endRow = endRow,
            columns = columns.map { it.convert() }
    )

    // Origin, destination and equipment are always converted. Only cabinAmenities may be null, and
    // it stays null.
    fun SeatMapResponse.Flight.convert(): SeatMapData.Flight = SeatMapData.Flight(
            flightId = flightId,
            flightNumber = flightNumber,
            operatingAirlineCode = operatingAirlingCode,
            operatingAirlineName = operatingAirlineName,
            marketingAirlineCode = marketingAirlineCode,
            marketingAirlineName = marketingAirlineName,
            sellingClass = sellingClass,
            cabinClass = cabinClass,
            cabinDescription = cabinDescription,
            origin = origin.convert(),
            destination = destination.convert(),
            equipment = equipment.convert(),
            cabinAmenities = cabinAmenities?.convert()
    )

    fun SeatMapResponse.Row.convert(): SeatMapData.Row = SeatMapData.Row(
            facilities = facilities.map { it.convert() },
            number = number,
            seats = seats.map { it.convert() }
    )

    // A null infant, seat selection or price legend stays null rather than becoming empty. The
    // legend items use the top-level SeatPriceLegend.convert.
    fun SeatMapResponse.Passenger.convert(): SeatMapData.Passenger = SeatMapData.Passenger(
            passengerId = passengerId,
            firstName = firstName,
            lastName = lastName,
            title = title,
            infant = infant?.convert(),
            seatSelected = seatSelected?.convert(),
            seatPriceLegend = seatPriceLegend?.map { it.convert() }
    )

    fun SeatMapResponse.Column.convert(): SeatMapData.Column = SeatMapData.Column(
            designator = designator,
            characteristics = characteristics,
            alignment = alignment
    )

    fun SeatMapResponse.CabinAmenities.convert(): SeatMapData.CabinAmenities = SeatMapData.CabinAmenities(
            power = power,
            screen = screen,
            bed = bed,
            seat = seat
    )

    fun SeatMapResponse.Airport.convert(): SeatMapData.Airport = SeatMapData.Airport(
            airportCode = airportCode,
            airportName = airportName,
            cityName = cityName,
            airportTerminal = airportTerminal
    )

    fun SeatMapResponse.Equipment.convert(): SeatMapData.Equipment = SeatMapData.Equipment(
            acv = acv,
            aircraft = aircraft,
            cabinCapacity = cabinCapacity,
            wingStartRow = wingStartRow,
            wingEndRow = wingEndRow
    )

    fun SeatMapResponse.Facility.convert(): SeatMapData.Facility = SeatMapData.Facility(
            location = location,
            column = column,
            type = type
    )

    fun SeatMapResponse.Seat.convert(): SeatMapData.Seat = SeatMapData.Seat(
            alignment = alignment,
            characteristics = characteristics,
            column = column,
            occupied = occupied,
            zone = zone
    )

    fun SeatMapResponse.SeatSelected.convert(): SeatMapData.SeatSelected = SeatMapData.SeatSelected(
            seatNumber = seatNumber,
            chargeable = chargeable,
            complimentary = complimentary,
            zone = zone,
            bassinet = bassinet
    )

    fun SeatMapResponse.Infant.convert(): SeatMapData.Infant = SeatMapData.Infant(
            passengerId = passengerId,
            firstName = firstName,
            lastName = lastName,
            title = title
    )
}
