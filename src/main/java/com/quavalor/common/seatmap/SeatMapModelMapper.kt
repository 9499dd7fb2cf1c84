/*
 * Converts a seat map response into the app's SeatMapData model field by field, without filtering
 * or defaults, so the result keeps the same tree shape. mapFrom maps each segment. Each member
 * extension convert() then maps its own children: compartments, flight, rows and passengers, down
 * to seats, airports and infants. These convert functions are member extensions, so they resolve
 * only where a SeatMapModelMapper is the dispatch receiver, as inside mapFrom. The seat price
 * legend conversion is a top-level function instead.
 */
package com.quavalor.common.seatmap

import com.quavalor.msl.seatmap.SeatMapResponse
import com.quavalor.seatmap.SeatMapData
import javax.inject.Inject

class SeatMapModelMapper
@Inject
constructor() {

    // Only the outer segment list is copied into a MutableList. The nested lists stay read-only
    // lists produced by map. Segment order is kept, so index n in the result matches index n in
    // the response.
    fun mapFrom(seatMapResponse: SeatMapResponse): SeatMapData = SeatMapData(
            bookingReference = seatMapResponse.getBookingReference(),
            segments = seatMapResponse.getSegments()
                    .map { it.convert() }
                    .toMutableList()
    )

    fun SeatMapResponse.Segments.convert(): SeatMapData.Segment = SeatMapData.Segment(
            compartments = getCompartments().map { it.convert() },
            flight = getFlight().convert(),
            rows = getRows().map { it.convert() },
            passengers = getPassengers().map { it.convert() }
    )

    fun SeatMapResponse.Compartment.convert(): SeatMapData.Compartment = SeatMapData.Compartment(
            designator = getDesignator(),
            location = getLocation(),
            startRow = getStartRow(),
            endRow = getEndRow(),
            columns = getColumns().map { it.convert() }
    )

    // Origin and destination both go through Airport.convert. cabinAmenities may be null and stays
    // null rather than getting a default.
    fun SeatMapResponse.Flight.convert(): SeatMapData.Flight = SeatMapData.Flight(
            flightId = getFlightId(),
            flightNumber = getFlightNumber(),
            operatingAirlineCode = getOperatingAirlingCode(),
            operatingAirlineName = getOperatingAirlineName(),
            marketingAirlineCode = getMarketingAirlineCode(),
            marketingAirlineName = getMarketingAirlineName(),
            sellingClass = getSellingClass(),
            cabinClass = getCabinClass(),
            cabinDescription = getCabinDescription(),
            origin = getOrigin().convert(),
            destination = getDestination().convert(),
            equipment = getEquipment().convert(),
            cabinAmenities = getCabinAmenities()?.convert()
    )

    fun SeatMapResponse.Row.convert(): SeatMapData.Row = SeatMapData.Row(
            facilities = getFacilities().map { it.convert() },
            number = getNumber(),
            seats = getSeats().map { it.convert() }
    )

    // infant, seatSelected and seatPriceLegend are nullable. A missing value stays null, while a
    // present empty legend list maps to an empty list. The legend entries use the internal
    // top-level convert.
    fun SeatMapResponse.Passenger.convert(): SeatMapData.Passenger = SeatMapData.Passenger(
            passengerId = getPassengerId(),
            firstName = getFirstName(),
            lastName = getLastName(),
            title = getTitle(),
            infant = getInfant()?.convert(),
            seatSelected = getSeatSelected()?.convert(),
            seatPriceLegend = getSeatPriceLegend()?.map { it.convert() }
    )

    fun SeatMapResponse.Column.convert(): SeatMapData.Column = SeatMapData.Column(
            designator = getDesignator(),
            characteristics = getCharacteristics(),
            alignment = getAlignment()
    )

    // Reads Kotlin properties instead of getter calls, unlike most of the source types here.
    // SeatSelected below does the same.
    fun SeatMapResponse.CabinAmenities.convert(): SeatMapData.CabinAmenities = SeatMapData.CabinAmenities(
            power = power,
            screen = screen,
            bed = bed,
            seat = seat
    )

    fun SeatMapResponse.Airport.convert(): SeatMapData.Airport = SeatMapData.Airport(
            airportCode = getAirportCode(),
            airportName = getAirportName(),
            cityName = getCityName(),
            airportTerminal = getAirportTerminal()
    )

    fun SeatMapResponse.Equipment.convert(): SeatMapData.Equipment = SeatMapData.Equipment(
            acv = getAcv(),
            aircraft = getAircraft(),
            cabinCapacity = getCabinCapacity(),
            wingStartRow = getWingStartRow(),
            wingEndRow = getWingEndRow()
    )

    fun SeatMapResponse.Facility.convert(): SeatMapData.Facility = SeatMapData.Facility(
            location = getLocation(),
            column = getColumn(),
            type = getType()
    )

    fun SeatMapResponse.Seat.convert(): SeatMapData.Seat = SeatMapData.Seat(
            alignment = getAlignment(),
            characteristics = getCharacteristics(),
            column = getColumn(),
            occupied = getOccupied(),
            zone = getZone()
    )

    fun SeatMapResponse.SeatSelected.convert(): SeatMapData.SeatSelected = SeatMapData.SeatSelected(
            seatNumber = seatNumber,
            chargeable = chargeable,
            complimentary = complimentary,
            zone = zone,
            bassinet = bassinet
    )

    fun SeatMapResponse.Infant.convert(): SeatMapData.Infant = SeatMapData.Infant(
            passengerId = getPassengerId(),
            firstName = getFirstName(),
            lastName = getLastName(),
            title = getTitle()
    )
}
