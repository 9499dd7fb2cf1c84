/*
 * Builds SeatMapData objects holding a single segment, either by mapping a SeatDetailResponseV4
 * field by field into the SeatMapData model or by assembling a segment from flight details stored
 * in FlightSegmentsSession. The response path runs through private convert extensions, one per
 * response type, which Segment.convert composes recursively. The other path reads the booking
 * reference and the segment list from the session instead. Each result holds its segment in a
 * mutable list.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.msl.seatmap.details.SeatDetailResponseV4
import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsData
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession

import javax.inject.Inject

class SeatMapDataFactoryV4 @Inject constructor(
    private val flightSegmentsSession: FlightSegmentsSession
) {

    /**
     * The entry at segmentPosition must lie within the list and be a
     * FlightSegmentsData.FlightSegment, otherwise the index lookup or the cast throws; the PNR
     * comes from the session, not from any response.
     */
    fun createFailedSeatMapData(segmentPosition: Int): SeatMapData {
        val segment = flightSegmentsSession.listFlightSegments[segmentPosition] as FlightSegmentsData.FlightSegment
        return SeatMapData(flightSegmentsSession.pnr, mutableListOf(createSegmentWithFlight(segment)))
    }

    /**
     * The PNR is whatever the response returned; no comparison with the session PNR happens here.
     */
    fun createSeatMapData(response: SeatDetailResponseV4): SeatMapData =
        SeatMapData(response.getBookingReference(), mutableListOf(response.getSegment().convert()))

    /**
     * Wraps an already converted segment and leaves the session untouched.
     */
    fun createSeatMapData(pnr: String, segment: SeatMapData.Segment): SeatMapData = SeatMapData(pnr, mutableListOf(segment))

    private fun SeatDetailResponseV4.Segment.convert() = SeatMapData.Segment(
        compartments = getCompartments().map { it.convert() },
        flight = getFlight().convert(),
        rows = getRows().map { it.convert() },
        passengers = getPassengers().map { it.convert() }
    )

    private fun SeatDetailResponseV4.Compartment.convert() = SeatMapData.Compartment(
        getDesignator(),
        getLocation(),
        getStartRow(),
        getEndRow(),
        getColumns().map { it.convert() }
    )

    /**
     * Departure time is set to an empty string rather than read from the response, and the first
     * six values are passed by position, so their order must match the SeatMapData.Flight
     * constructor.
     */
    private fun SeatDetailResponseV4.Flight.convert() = SeatMapData.Flight(
        getFlightId(),
        getFlightNumber(),
        operatingAirlingCode,
        getOperatingAirlineName(),
        getMarketingAirlineCode(),
        getMarketingAirlineName(),
        departureDateTime = "",
        sellingClass = getSellingClass(),
        cabinClass = getCabinClass(),
        cabinDescription = getCabinDescription(),
        origin = getOrigin().convert(),
        destination = getDestination().convert(),
        equipment = getEquipment().convert(),
        cabinAmenities = getCabinAmenities().convert()
    )

    private fun SeatDetailResponseV4.Row.convert() = SeatMapData.Row(
        facilities = getFacilities().map { it.convert() },
        number = getNumber(),
        seats = getSeats().map { it.convert() }
    )

    /**
     * The check-in flight id is left blank. Infant, selected seat and price legend stay null when the
     * response omits them.
     */
    private fun SeatDetailResponseV4.Passenger.convert() = SeatMapData.Passenger(
        passengerId = getPassengerId(),
        checkInFlightId = "",
        firstName = getFirstName(),
        lastName = getLastName(),
        title = getTitle(),
        infant = getInfant()?.convert(),
        seatSelected = getSeatSelected()?.convert(),
        seatPriceLegend = getSeatPriceLegend()?.map { it.convert() }
    )

    private fun SeatDetailResponseV4.Column.convert() = SeatMapData.Column(getDesignator(), getCharacteristics(), getAlignment())

    private fun SeatDetailResponseV4.CabinAmenities.convert() = SeatMapData.CabinAmenities(power, screen, bed, seat)

    private fun SeatDetailResponseV4.Airport.convert() = SeatMapData.Airport(getAirportCode(), getAirportName(), getCityName(), getAirportTerminal())

    private fun SeatDetailResponseV4.Equipment.convert() = SeatMapData.Equipment(getAcv(), getAircraft(), getCabinCapacity(), getWingStartRow(), getWingEndRow())

    private fun SeatDetailResponseV4.Facility.convert() = SeatMapData.Facility(getLocation(), getColumn(), getType())

    private fun SeatDetailResponseV4.Seat.convert() = SeatMapData.Seat(getAlignment(), getCharacteristics(), getColumn(), getOccupied(), getZone())

    private fun SeatDetailResponseV4.SeatSelected.convert() = SeatMapData.SeatSelected(seatNumber, chargeable, complimentary, zone, bassinet)

    private fun SeatDetailResponseV4.Infant.convert() = SeatMapData.Infant(getPassengerId(), getFirstName(), getLastName(), getTitle())

    private fun SeatDetailResponseV4.SeatPriceLegend.convert() = SeatMapData.SeatPriceLegend(getAmount(), getCurrency(), getZone())

    /**
     * Returns a segment that carries only flight details: compartments, flight id and cabin
     * description are null, the airports carry only their codes and the equipment only the
     * aircraft name.
     */
    private fun createSegmentWithFlight(flightSegment: FlightSegmentsData.FlightSegment): SeatMapData.Segment {
        var flightNumber = 0
        // toInt accepts only a plain decimal integer, so "123" gives 123, while "12A" or an empty
        // string throws and leaves 0.
        try {
            flightNumber = flightSegment.flightNumber.toInt()
        } catch (exception: NumberFormatException) {
            // Flight number is alphanumeric, return value would be zero here.
        }

        return SeatMapData.Segment(
            null,
            SeatMapData.Flight(
                null,
                flightNumber,
                flightSegment.operatingAirlineCode,
                flightSegment.operatingAirlineName,
                flightSegment.marketingAirlineCode,
                flightSegment.aircraftName,
                flightSegment.departureDateTime,
                flightSegment.sellingClass,
                flightSegment.cabinClassCode,
                null,
                SeatMapData.Airport(flightSegment.originAirportCode),
                SeatMapData.Airport(flightSegment.destinationAirportCode),
                SeatMapData.Equipment(null, flightSegment.aircraftName)
            )
        )
    }
}
