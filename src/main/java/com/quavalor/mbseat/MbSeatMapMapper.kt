/*
 * Turns a seat map response into the SeatMapInputV2.Success model for the seat map view, with the
 * user's pending seat picks for one segment laid over it. mapFrom is the entry point. It gets the
 * seats marked not available in the response rows and gathers the passengers whose seat changed to
 * a non-blank new seat. It then hands both to convert, which calls one overload per nested
 * response type. Only passenger conversion uses that overlay: a pick that is no longer available
 * is removed through the selection data helper as a side effect, and the old seat is shown in its
 * place. Enum fields are parsed with valueOf, so a name that does not match throws
 * IllegalArgumentException.
 */
package com.quavalor.mbseat

import com.quavalor.mbseat.seatselection.MbSeatSelectionDataHelper
import com.quavalor.mbseat.seatselection.MbSeatZoneConverter
import com.quavalor.mbseat.seatselection.SeatSelectedData
import com.quavalor.msl.mbseat.SeatMapResponse
import com.quavalor.seatmapv2.seatmapview.common.Compartment
import com.quavalor.seatmapv2.seatmapview.common.Dictionary
import com.quavalor.seatmapv2.seatmapview.common.Flight
import com.quavalor.seatmapv2.seatmapview.common.Passenger
import com.quavalor.seatmapv2.seatmapview.common.Row
import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import com.quavalor.seatmapv2.seatmapview.support.AlignmentType
import com.quavalor.seatmapv2.seatmapview.support.CompartmentLocation
import com.quavalor.seatmapv2.seatmapview.support.FacilityType
import com.quavalor.seatmapv2.seatmapview.support.SeatZone

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Holds no state of its own beyond the three injected collaborators, so each mapFrom call depends
 * only on its arguments and what those collaborators return.
 */
class MbSeatMapMapper @Inject constructor(
        private val mbSeatZoneConverter: MbSeatZoneConverter,
        private val mbSeatMapHelper: MbSeatMapHelper,
        private val mbSeatSelectionDataHelper: MbSeatSelectionDataHelper) {

    /**
     * Only the passenger list gets the selection overlay arguments; flight, compartments, rows and
     * dictionary are converted straight from the response, and map keeps list order.
     */
    fun convert(source: SeatMapResponse, seatDetailMap: HashMap<String, SeatSelectedData.Passenger>, notAvailableSeats: Set<String>, segmentId: Int?): SeatMapInputV2.Success {
        return SeatMapInputV2.Success(
                bookingReference = source.bookingReference,
                passenger = source.passenger.map { convert(it, seatDetailMap, notAvailableSeats, segmentId) },
                flight = convert(source.flight),
                compartment = source.compartment.map { convert(it) },
                row = source.row.map { convert(it) },
                dictionary = convert(source.dictionary))
    }

    fun convert(source: SeatMapResponse.Passenger, seatDetailMap: HashMap<String, SeatSelectedData.Passenger>, notAvailableSeats: Set<String>, segmentId: Int?): Passenger {
        val passenger = seatDetailMap[source.passengerId]
        // The branch tests containsKey rather than a null result. The map's value type is
        // non-null, so when the key is present the looked-up entry exists, and the passenger!!
        // below relies on that.
        return if (seatDetailMap.containsKey(source.passengerId)) {
            // Example: the old seat is 10A and the pick is 12C, and 12C is in notAvailableSeats.
            // The selection is removed for this segment, and the seat shown is 10A with zone NONE
            // and marked confirmed. A null oldSeatNumber becomes an empty seat number.
            if (notAvailableSeats.contains(passenger!!.seatNumber)) {
                // The newly picked seat is no longer available: drop the selection and fall back to the old seat
                mbSeatSelectionDataHelper.removeNotAvailableSeatSelection(source.passengerId, segmentId)
                // Names, infant and prices come from the response here, not from the dropped
                // selection.
                Passenger(
                        passengerId = source.passengerId,
                        title = source.title ?: "",
                        lastName = source.lastName,
                        firstName = source.firstName,
                        infant = source.infant?.let { convert(it) },
                        seatPrice = source.seatPrice?.map { convert(it) },
                        seatSelected = Passenger.SeatSelected(
                                seatNumber = passenger.oldSeatNumber ?: "",
                                type = SeatZone.NONE,
                                bassinet = false,
                                notConfirmedSeat = false
                        )
                )
            } else {
                // The pick is still available, so names come from the stored selection. The seat
                // is flagged notConfirmedSeat = true, and its zone is converted from the
                // selection's own seatZone.
                Passenger(
                        passengerId = source.passengerId,
                        title = passenger.title ?: "",
                        lastName = passenger.lastName,
                        firstName = passenger.firstName,
                        infant = if (source.infant != null) {
                            // The response only decides whether an infant exists; the infant's
                            // details are read from the stored selection. The stored selection
                            // must carry an infant whenever the response does, or the !! throws.
                            Passenger.Infant(
                                    passengerId = passenger.infant!!.passengerId,
                                    title = passenger.infant!!.title ?: "",
                                    firstName = passenger.infant!!.firstName,
                                    lastName = passenger.infant!!.lastName)
                        } else null,
                        seatPrice = source.seatPrice?.map { convert(it) },
                        seatSelected = Passenger.SeatSelected(
                                seatNumber = passenger.seatNumber!!,
                                type = mbSeatZoneConverter.convertSeatZone(passenger.seatZone),
                                bassinet = false,
                                notConfirmedSeat = true
                        )
                )
            }
        } else {
            // No pending change for this passenger, so everything is copied from the response,
            // including any seat already held.
            Passenger(
                    passengerId = source.passengerId,
                    title = source.title ?: "",
                    lastName = source.lastName,
                    firstName = source.firstName,
                    infant = source.infant?.let { convert(it) },
                    seatPrice = source.seatPrice?.map { convert(it) },
                    seatSelected = source.seatSelected?.let { convert(it) })
        }
    }

    fun convert(source: SeatMapResponse.Passenger.Infant): Passenger.Infant {
        return Passenger.Infant(
                passengerId = source.passengerId,
                title = source.title ?: "",
                lastName = source.lastName,
                firstName = source.firstName)
    }

    /**
     * A missing currency becomes an empty string, amount becomes zero and complimentary becomes
     * false. A null type gives SeatZone.NONE, but a name that is not a SeatZone constant throws.
     */
    fun convert(source: SeatMapResponse.Passenger.SeatPrice): Passenger.SeatPrice {
        return Passenger.SeatPrice(
                currency = source.currency ?: "",
                amount = source.amount ?: BigDecimal.ZERO,
                complimentary = source.complimentary ?: false,
                type = if (source.type != null) SeatZone.valueOf(source.type!!) else SeatZone.NONE)
    }

    /**
     * A seat already held in the response is a confirmed seat. Only pending picks are
     * marked not confirmed (notConfirmedSeat).
     */
    fun convert(source: SeatMapResponse.Passenger.SeatSelected): Passenger.SeatSelected {
        return Passenger.SeatSelected(
                seatNumber = source.seatNumber,
                type = if (source.type != null) SeatZone.valueOf(source.type!!) else SeatZone.NONE,
                bassinet = source.bassinet,
                notConfirmedSeat = false)
    }

    /**
     * Cabin amenities are optional and stay null when the response has none.
     */
    fun convert(source: SeatMapResponse.Flight): Flight {
        return Flight(
                flightId = source.flightId,
                flightNumber = source.flightNumber,
                sellingClass = source.sellingClass,
                cabinClassCode = source.cabinClassCode,
                cabinAmenity = source.cabinAmenities?.let { cabinAmenities ->
                    convert(cabinAmenities)
                })
    }

    fun convert(source: SeatMapResponse.Flight.CabinAmenity): Flight.CabinAmenity {
        return Flight.CabinAmenity(
                power = source.power,
                screen = source.screen,
                bed = source.bed,
                seat = source.seat)
    }

    /**
     * location and each column's alignment are required, and they must exactly match
     * CompartmentLocation and AlignmentType constant names, since valueOf is case-sensitive.
     */
    fun convert(source: SeatMapResponse.Compartment): Compartment {
        return Compartment(
                designator = source.designator,
                location = CompartmentLocation.valueOf(source.location),
                startRow = source.startRow,
                endRow = source.endRow,
                column = source.column.map { convert(it) },
                containsNonReclineSeats = source.containsNonReclineSeats)
    }

    fun convert(source: SeatMapResponse.Compartment.Column): Compartment.Column {
        return Compartment.Column(
                designator = source.designator,
                characteristics = source.characteristics,
                alignment = AlignmentType.valueOf(source.alignment))
    }

    fun convert(source: SeatMapResponse.Row): Row {
        return Row(
                number = source.number,
                facility = source.facility?.map { convert(it) },
                seat = source.seat?.map { convert(it) })
    }

    /**
     * Unlike seat zones, a missing facility location stays null rather than getting a default;
     * type is required and must match a FacilityType name.
     */
    fun convert(source: SeatMapResponse.Row.Facility): Row.Facility {
        return Row.Facility(
                location = if (source.location != null) AlignmentType.valueOf(source.location!!) else null,
                column = source.column,
                type = FacilityType.valueOf(source.type))
    }

    /**
     * A missing column becomes an empty string and a missing zone becomes NONE. Seat alignment is
     * passed through unparsed, unlike Compartment.Column alignment.
     */
    fun convert(source: SeatMapResponse.Row.Seat): Row.Seat {
        return Row.Seat(
                column = source.column ?: "",
                characteristics = source.characteristics,
                zone = if (source.zone != null) SeatZone.valueOf(source.zone!!) else SeatZone.NONE,
                alignment = source.alignment,
                passenger = source.passenger?.map { convert(it) })
    }

    /**
     * Carries, per passenger, whether this seat is available to them.
     */
    fun convert(source: SeatMapResponse.Row.Seat.Passenger): Row.Seat.Passenger {
        return Row.Seat.Passenger(
                passengerId = source.passengerId,
                available = source.available)
    }

    fun convert(source: SeatMapResponse.Dictionary): Dictionary {
        return Dictionary(
                operatingAirlineCode = source.operatingAirlineCode,
                airlineName = source.airlineName,
                aircraftCode = source.aircraftCode,
                aircraftType = source.aircraftType,
                currency = convert(source.currency),
                marketingAirlineCode = source.marketingAirlineCode)
    }

    /**
     * Code and precision are copied as they are, with no defaulting.
     */
    fun convert(source: SeatMapResponse.Dictionary.Currency): Dictionary.Currency {
        return Dictionary.Currency(
                code = source.code,
                precision = source.precision)
    }


    fun mapFrom(seatMapResponse: SeatMapResponse,
                seatSelectedDataSegment: SeatSelectedData.Segment? = null): SeatMapInputV2 {

        // Keyed by passengerId; if the segment lists the same id twice, the later entry wins.
        val mapSeatDetail = hashMapOf<String, SeatSelectedData.Passenger>()
        // Availability comes from the same response being converted, so pending picks are checked
        // against the current seat map.
        val notAvailableSeats = mbSeatMapHelper.getNotAvailableSeats(seatMapResponse.row)
        // With no segment, segmentId is null and the map stays empty, so every passenger takes the
        // plain response branch.
        val segmentId = seatSelectedDataSegment?.segmentId

        // Only passengers whose seat was changed to a non-blank new seat
        seatSelectedDataSegment?.seatDetail?.passengers?.forEach {
            // Example: old 10A and new 12C is kept. Old 10A and new 10A is skipped as unchanged. A
            // null or blank new seat is skipped, which keeps seatNumber!! in the available branch
            // from throwing.
            if (it.oldSeatNumber != it.seatNumber && !it.seatNumber.isNullOrBlank())
                mapSeatDetail[it.passengerId] = it
        }
        // The declared return type is SeatMapInputV2, but this path always produces the Success
        // variant.
        return convert(source = seatMapResponse,
                seatDetailMap = mapSeatDetail,
                notAvailableSeats = notAvailableSeats,
                segmentId = segmentId)
    }

}
