/*
 * Turns a seat summary network response into the app's own seat-selection model, one nested type
 * at a time. The public mapFrom passes the whole response to the top-level convert overload, which
 * maps each segment. Each segment then maps its origin, destination and passengers, and each
 * passenger maps its optional infant, contact details, identity documents and frequent flyer
 * detail. Kotlin picks the overload from the argument type, so a reference such as ::convert
 * resolves to the matching one. The class holds no state, so one instance can map any number of
 * responses.
 */
package com.quavalor.mbseat.seatselection

import com.quavalor.msl.mbseat.SeatSummaryResponse

import javax.inject.Inject

class MbSeatSelectionModelMapper @Inject constructor() {

    /**
     * Scalar fields are copied as they are. Segments are mapped one by one, so their order is kept
     * and an empty list gives an empty list.
     */
    private fun convert(response: SeatSummaryResponse): SeatSelectionSummaryData {
        return with(response) {
            SeatSelectionSummaryData(
                    segments = segments.map(::convert),
                    tripType = tripType,
                    originCountryCode = originCountryCode,
                    currencyCode = currencyCode,
                    sessionId = sessionId)
        }
    }

    private fun convert(response: SeatSummaryResponse.Segment): Segment {
        return with(response) {
            // Passengers are mapped in their original order before the Segment is built; any
            // exception from a nested convert aborts the whole mapping.
            val convertedPassengers = passengers.map(::convert)
            Segment(
                    segmentId = segmentId,
                    origin = convert(origin),
                    destination = convert(destination),
                    cabinClassCode = cabinClassCode,
                    sellingClass = sellingClass,
                    oalSegment = oalSegment,
                    fareFamilyIndicator = fareFamilyIndicator,
                    passengers = convertedPassengers,
                    checkInWindowOpen = checkInWindowOpen,
                    departureDateTime = departureDateTime,
                    arrivalDateTime = arrivalDateTime,
                    flightNumber = flightNumber,
                    operatingAirlineCode = operatingAirlineCode,
                    marketingAirlineCode = marketingAirlineCode,
                    airlineName = airlineName,
                    aircraftType = aircraftType
            )
        }
    }

    /**
     * Used for both the origin and the destination of a segment.
     */
    private fun convert(response: SeatSummaryResponse.OdInfo): OdInfo {
        return with(response) {
            OdInfo(
                    airportCode = airportCode,
                    cityName = cityName,
                    countryCode = countryCode
            )
        }
    }

    /**
     * Each nested optional is mapped only when present, through ?.let or ?.map. A null identity
     * document list stays null, while an empty one becomes an empty list.
     */
    private fun convert(response: SeatSummaryResponse.Passenger): Passenger {
        return with(response) {
            Passenger(
                    name = name,
                    seatNumber = seatNumber,
                    seatStatus = seatStatus,
                    passengerId = passengerId,
                    passengerType = passengerType,
                    title = title,
                    firstName = firstName,
                    lastName = lastName,
                    gender = gender,
                    dateOfBirth = dateOfBirth,
                    infant = infant?.let(::convert),
                    contactDetails = contactDetails?.let(::convert),
                    identityDocument = identityDocument?.map(::convert),
                    frequentFlyerDetail = frequentFlyerDetail?.let(::convert),
                    isLeadPassenger = isLeadPassenger,
                    isCheckedIn = isCheckedIn
            )
        }
    }

    private fun convert(response: SeatSummaryResponse.Infant): Infant {
        return with(response) {
            Infant(
                    title = title,
                    firstName = firstName,
                    lastName = lastName,
                    gender = gender,
                    dateOfBirth = dateOfBirth,
                    passengerId = passengerId,
                    passengerType = passengerType
            )
        }
    }

    /**
     * The type is converted only when it is non-null. An unrecognised type throws from the enum
     * overload below, which fails the whole response.
     */
    private fun convert(response: SeatSummaryResponse.ContactDetails): ContactDetails {
        return with(response) {
            ContactDetails(
                    areaCode = areaCode,
                    emailAddress = emailAddress,
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    type = type?.let(::convert)
            )
        }
    }

    private fun convert(response: SeatSummaryResponse.IdentityDocument): IdentityDocument {
        return with(response) {
            IdentityDocument(
                    documentType = documentType,
                    documentNumber = documentNumber,
                    nationality = nationality,
                    issuingCountry = issuingCountry
            )
        }
    }

    private fun convert(response: SeatSummaryResponse.FrequentFlyerDetail): FrequentFlyerDetail {
        return with(response) {
            FrequentFlyerDetail(
                    airlineCode = airlineCode,
                    frequentFlyerNumber = frequentFlyerNumber
            )
        }
    }

    /**
     * H, B and M map to the same-named constants. Any other value reaches else and throws
     * IllegalArgumentException.
     */
    private fun convert(response: SeatSummaryResponse.ContactDetailsType) = when (response) {
        SeatSummaryResponse.ContactDetailsType.H -> ContactDetailsType.H
        SeatSummaryResponse.ContactDetailsType.B -> ContactDetailsType.B
        SeatSummaryResponse.ContactDetailsType.M -> ContactDetailsType.M
        else -> throw IllegalArgumentException("Invalid contact details type")
    }

    /**
     * Only public entry point; returns the top-level SeatSelectionSummaryData.
     */
    fun mapFrom(mbSeatSummaryResponse: SeatSummaryResponse) = convert(mbSeatSummaryResponse)
}
