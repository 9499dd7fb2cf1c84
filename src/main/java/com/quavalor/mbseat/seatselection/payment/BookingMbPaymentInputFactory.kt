/*
 * Builds the booking payment request from the seat selection state. The request holds the
 * segments, the passenger counts, the payment types, the trip type, the session id and the
 * currency. generateBookingMbPaymentInput is the only public entry point. It walks the segments
 * through getSegments, the seat detail of each segment through getSeatDetail and getPassengers,
 * and the nested records of each passenger through the overloaded convert functions. Only
 * passengers with a seat number and a selected seat are kept, and a segment left with none of them
 * is dropped. Departure and arrival times are reformatted to DATE_FORMAT with the injected
 * formatter.
 */
package com.quavalor.mbseat.seatselection.payment

import com.quavalor.basesupport.DateFormatter
import com.quavalor.mbseat.seatselection.SeatSelectedData
import com.quavalor.mbseat.seatselection.SeatSelectedData.ContactDetails
import com.quavalor.mbseat.seatselection.SeatSelectedData.ContactDetailsType
import com.quavalor.mbseat.seatselection.SeatSelectedData.FrequentFlyerDetail
import com.quavalor.mbseat.seatselection.SeatSelectedData.IdentityDocument
import com.quavalor.mbseat.seatselection.SeatSelectedData.Infant
import com.quavalor.mbseat.seatselection.SeatSelectedData.Passenger
import com.quavalor.mbseat.seatselection.payment.BookingMbPaymentInput.Currency
import com.quavalor.mbseat.seatselection.payment.BookingMbPaymentInput.PaymentTypes
import com.quavalor.mbseat.seatselection.payment.BookingMbPaymentInput.Segment
import com.quavalor.mbseat.seatselection.widget.PassengerCount
import javax.inject.Inject

class BookingMbPaymentInputFactory @Inject constructor(private val dateFormatter: DateFormatter) {

    /**
     * paymentTypes may be null and is passed through unchanged. Everything else comes from
     * seatSelectedData and passengerCount.
     */
    fun generateBookingMbPaymentInput(
            paymentTypes: PaymentTypes?,
            seatSelectedData: SeatSelectedData,
            passengerCount: PassengerCount,
            sessionId: String
    ): BookingMbPaymentInput {
        // The currency comes from the first segment whose currencyName is non-null. All three
        // lookups use the same predicate, so name, code and precision come from that one segment.
        // If no segment has a name, or that segment's code or precision is null, the !! throws
        // NullPointerException and no input is returned.
        return BookingMbPaymentInput(
                seatSelectedData.bookingReference,
                getSegments(seatSelectedData),
                getPassengerCount(passengerCount),
                paymentTypes,
                seatSelectedData.tripType,
                sessionId,
                Currency(
                        name = seatSelectedData.segments.find { it.currencyName != null }?.currencyName!!,
                        code = seatSelectedData.segments.find { it.currencyName != null }?.currencyCode!!,
                        precision = seatSelectedData.segments.find { it.currencyName != null }?.precision!!
                )
        )
    }

    private fun getSegments(
            seatSelectedData: SeatSelectedData
    ): List<Segment> {
        // Kept segments stay in the input order. Example: with three segments, where the second
        // has a null seatDetail and the third has no selected seats, the result is a one-element
        // list.
        return mutableListOf<Segment>()
                .apply {
                    seatSelectedData.segments.forEach {
                        // A null seatDetail maps to null here, so the segment is skipped before
                        // any date formatting.
                        val seatDetail: BookingMbPaymentInput.SeatDetail? = getSeatDetail(it.seatDetail)
                        // Dates are formatted only for segments that are kept. A null result from
                        // the formatter makes the !! in the Segment call throw.
                        seatDetail?.takeIf { detail -> detail.passengers.isNotEmpty() }?.let { detail ->
                            val departureDateTime = dateFormatter.formatDateTime(it.departureDateTime, DATE_FORMAT)
                            val arrivalDateTime = dateFormatter.formatDateTime(it.arrivalDateTime, DATE_FORMAT)

                            // segmentId fills two Segment fields, once as its own value and once
                            // as its string form.
                            add(
                                    Segment(
                                            it.originAirportCode,
                                            it.destinationAirportCode,
                                            it.originCityName,
                                            it.destinationCityName,
                                            it.originCountryCode,
                                            it.destinationCountryCode,
                                            it.cabinClassCode,
                                            it.segmentId,
                                            departureDateTime!!,
                                            arrivalDateTime!!,
                                            it.flightNumber,
                                            detail,
                                            it.fareFamilyIndicator,
                                            it.segmentId.toString()
                                    )
                            )
                        }
                    }
                }
    }

    /**
     * Copies the adult, child and infant counts field by field into the payment-side type.
     */
    private fun getPassengerCount(
            passengerCount: PassengerCount
    ) = BookingMbPaymentInput.PassengerCount(passengerCount.adultCount,
            passengerCount.childCount, passengerCount.infantCount)

    /**
     * A null seatDetail returns null. Otherwise the filtered passenger list is wrapped, and that
     * list can be empty.
     */
    private fun getSeatDetail(seatDetail: SeatSelectedData.SeatDetail?): BookingMbPaymentInput.SeatDetail? {
        return seatDetail?.let {
            BookingMbPaymentInput.SeatDetail(
                    getPassengers(it.passengers)
            )
        }
    }

    /**
     * Returns a new list in input order. Example: three passengers, one with seat 12A selected,
     * one with a null seat marked selected, and one with seat 14C not selected, give a single
     * entry.
     */
    private fun getPassengers(seatSessionPassengers: List<Passenger>): MutableList<BookingMbPaymentInput.Passenger> {
        return mutableListOf<BookingMbPaymentInput.Passenger>().apply {
            seatSessionPassengers.forEach {
                // Both conditions are needed. A passenger with a seat number but isSeatSelected
                // false is left out, and so is a selected passenger with no seat number.
                if (it.seatNumber != null && it.isSeatSelected) {
                    // Nested records are converted only when present. A null contact, infant,
                    // document list or frequent flyer detail stays null, and identity documents
                    // are mapped one by one in order.
                    add(
                            BookingMbPaymentInput.Passenger(
                                    it.passengerId,
                                    it.firstName,
                                    it.lastName,
                                    it.title,
                                    it.passengerType,
                                    it.seatNumber,
                                    it.amount,
                                    it.seatStatus,
                                    it.seatZone,
                                    it.isSeatSelected,
                                    it.contactDetails?.let { details -> convert(details) },
                                    it.isLeadPassenger,
                                    it.gender,
                                    it.dateOfBirth,
                                    it.infant?.let { infant -> convert(infant) },
                                    it.identityDocument?.map { document -> convert(document) },
                                    it.frequentFlyerDetail?.let { frequentFlyerDetail -> convert(frequentFlyerDetail) }
                            )
                    )
                }
            }
        }
    }

    /**
     * These convert overloads copy fields one to one in constructor order, with no checks on the
     * values.
     */
    private fun convert(frequentFlyerDetail: FrequentFlyerDetail): BookingMbPaymentInput.FrequentFlyerDetail {
        return BookingMbPaymentInput.FrequentFlyerDetail(
                frequentFlyerDetail.airlineCode,
                frequentFlyerDetail.frequentFlyerNumber
        )
    }

    private fun convert(document: IdentityDocument): BookingMbPaymentInput.IdentityDocument {
        return BookingMbPaymentInput.IdentityDocument(
                document.documentNumber,
                document.documentType,
                document.nationality,
                document.issuingCountry
        )
    }

    private fun convert(contactDetails: ContactDetails): BookingMbPaymentInput.ContactDetails {
        return BookingMbPaymentInput.ContactDetails(
                contactDetails.emailAddress,
                contactDetails.countryCode,
                contactDetails.phoneNumber,
                contactDetails.areaCode,
                contactDetails.type?.let { convert(it) }
        )
    }

    /**
     * Each constant maps to the payment-side constant of the same name. This when is used as an
     * expression with no else branch, so it compiles only while these three branches cover every
     * constant; a new constant needs a branch here.
     */
    private fun convert(contactDetailsType: ContactDetailsType): BookingMbPaymentInput.ContactDetailsType {
        return when (contactDetailsType) {
            ContactDetailsType.H -> BookingMbPaymentInput.ContactDetailsType.H
            ContactDetailsType.B -> BookingMbPaymentInput.ContactDetailsType.B
            ContactDetailsType.M -> BookingMbPaymentInput.ContactDetailsType.M
        }
    }

    private fun convert(infant: Infant): BookingMbPaymentInput.Infant {
        return BookingMbPaymentInput.Infant(
                infant.title,
                infant.firstName,
                infant.lastName,
                infant.gender,
                infant.dateOfBirth,
                infant.passengerId,
                infant.passengerType
        )
    }

    companion object {
        /**
         * A minute-precision pattern with a literal T and no seconds or time zone. It is used for
         * both departure and arrival times.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"
    }
}
