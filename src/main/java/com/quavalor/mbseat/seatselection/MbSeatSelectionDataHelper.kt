/*
 * Keeps a session-cached seat selection for a managed booking in step with the seat map and seat
 * update flows. saveSeatSelectedData builds the cached SeatSelectedData once from summary data,
 * copying each passenger's current seat into oldSeatNumber. The two updateSeatSelectionData
 * overloads then merge either a seat map result or an update response into that cached object in
 * place. The query methods read the same cached object to decide navigation, so they only reflect
 * changes after those merges have run.
 */
package com.quavalor.mbseat.seatselection

import com.quavalor.mbseat.updateseat.MbSeatUpdateData
import com.quavalor.msl.mbseat.SeatMapResponse
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2
import javax.inject.Inject

class MbSeatSelectionDataHelper @Inject constructor(
        private val mbSeatSessionCache: MbSeatSessionCache,
        private val mbSeatZoneConverter: MbSeatZoneConverter) {

    /**
     * Throws if nothing has been saved yet, because of the !! on the cache. Only the segment whose
     * id matches the result has its passengers merged and its failure flags reset.
     */
    fun updateSeatSelectionData(result: SeatMapResultV2.Success) {
        val seatSelectedData = mbSeatSessionCache.seatSelectedData!!
        seatSelectedData.segments.forEach { segment ->
            if (segment.segmentId == result.segmentId) {
                segment.seatDetail!!.passengers.forEach { passenger -> updatePassenger(passenger, result.passengers) }
                segment.isAllFailure = false
                segment.isAtLeastOneFailure = false
            }
            // Sits outside the id check, so the result's currency code and precision are written
            // onto every cached segment, not only the matching one.
            segment.currencyCode = result.currency.code
            segment.precision = result.currency.precision
        }
    }

    /**
     * Each cached segment is compared with every updated segment, so if update segments repeat an
     * id, the last one wins. When the cache is empty, no segment changes.
     */
    fun updateSeatSelectionData(mbSeatUpdateData: MbSeatUpdateData) {
        mbSeatSessionCache.seatSelectedData?.segments?.forEach { segment ->
            mbSeatUpdateData.segments.forEach { updatedSegments ->
                if (segment.segmentId == updatedSegments.segmentId) {
                    segment.isAllFailure = updatedSegments.isAllFailureInSegment
                    segment.isAtLeastOneFailure = updatedSegments.isAtLeastOneFailureInSegment
                    segment.seatDetail!!.passengers.forEach { passenger -> updateSeatPassenger(passenger, updatedSegments.passengers) }
                }
            }
        }

        // Runs even when the cache holds no selection, so the air draft is stored regardless of
        // the segment merge.
        mbSeatSessionCache.saveAirDraft(mbSeatUpdateData.airDraft)
    }

    private fun getContactDetails(contactDetails: ContactDetails?): SeatSelectedData.ContactDetails? {
        if (contactDetails == null)
            return null
        return SeatSelectedData.ContactDetails(contactDetails.areaCode, contactDetails.emailAddress, contactDetails.countryCode, contactDetails.phoneNumber, getContactDetailsType(contactDetails.type))
    }

    /**
     * A null type, or any value other than the three mapped ones, yields null.
     */
    private fun getContactDetailsType(type: ContactDetailsType?): SeatSelectedData.ContactDetailsType? {
        return when (type) {
            ContactDetailsType.M -> SeatSelectedData.ContactDetailsType.M
            ContactDetailsType.H -> SeatSelectedData.ContactDetailsType.H
            ContactDetailsType.B -> SeatSelectedData.ContactDetailsType.B
            else -> null
        }
    }

    private fun getFrequentFlyerDetails(frequentFlyerDetail: FrequentFlyerDetail?): SeatSelectedData.FrequentFlyerDetail? {
        if (frequentFlyerDetail == null)
            return null
        return SeatSelectedData.FrequentFlyerDetail(frequentFlyerDetail.airlineCode, frequentFlyerDetail.frequentFlyerNumber)
    }

    private fun getInfantDetail(infant: Infant?): SeatSelectedData.Infant? {
        if (infant == null)
            return null
        return SeatSelectedData.Infant(infant.title, infant.firstName, infant.lastName, infant.gender, infant.dateOfBirth, infant.passengerId, infant.passengerType)
    }

    /**
     * Each passenger starts with oldSeatNumber equal to its current seat and seatZone NONE.
     * updatePassenger later compares against oldSeatNumber to tell a newly chosen seat from the
     * one already held. The two positional nulls are left unset here.
     */
    private fun getSeatDetail(passengers: List<Passenger>): SeatSelectedData.SeatDetail {
        val passengerList = passengers.map {
            SeatSelectedData.Passenger(
                    it.passengerId,
                    it.name,
                    it.passengerType,
                    it.seatNumber,
                    null,
                    null,
                    seatStatus = it.seatStatus,
                    seatZone = SeatSelectedData.SeatZone.NONE,
                    oldSeatNumber = it.seatNumber,
                    title = it.title,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    gender = it.gender,
                    dateOfBirth = it.dateOfBirth,
                    infant = getInfantDetail(it.infant),
                    contactDetails = getContactDetails(it.contactDetails),
                    identityDocument = it.identityDocument?.map { document ->
                        SeatSelectedData.IdentityDocument(
                                document.documentType,
                                document.documentNumber,
                                document.nationality,
                                document.issuingCountry
                        )
                    },
                    frequentFlyerDetail = getFrequentFlyerDetails(it.frequentFlyerDetail),
                    isLeadPassenger = it.isLeadPassenger,
                    isCheckedIn = it.isCheckedIn
            )
        }
        // Copied into a mutable list so the cached seat detail can be changed later.
        return SeatSelectedData.SeatDetail(passengerList.toMutableList())
    }

    /**
     * seatStatus is cleared for every passenger, even one with no matching entry in the result. A
     * passenger without a match keeps all other fields.
     */
    private fun updatePassenger(passenger: SeatSelectedData.Passenger, passengers: List<SeatMapResultV2.Success.Passenger>) {
        passenger.seatStatus = null
        passengers.firstOrNull { it.passengerId == passenger.passengerId }
                ?.let {
                    // Reselecting the originally held seat counts as no selection. Example:
                    // oldSeatNumber "12A" and a result of "12A" reverts the passenger to
                    // unselected with no amount and zone NONE.
                    if (passenger.oldSeatNumber == it.seatNumber) {
                        passenger.isSeatUpdated = false
                        passenger.isSeatSelected = false
                        passenger.amount = null
                        passenger.originalAmount = null
                        passenger.seatNumber = passenger.oldSeatNumber
                        passenger.seatZone = SeatSelectedData.SeatZone.NONE
                    } else {
                        // Example: current "13B" and result "14C" gives isSeatUpdated true. If the
                        // current seat is already "14C", it is still selected but not marked as
                        // updated.
                        passenger.isSeatUpdated = passenger.seatNumber != it.seatNumber
                        passenger.isSeatSelected = true
                        passenger.amount = it.amount
                        passenger.originalAmount = it.amount
                        passenger.seatNumber = it.seatNumber
                        passenger.seatZone = mbSeatZoneConverter.convertSeatZone(it.seatZone)
                    }
                }
    }

    /**
     * A passenger with no matching id in the update is left unchanged.
     */
    private fun updateSeatPassenger(passenger: SeatSelectedData.Passenger, passengers: List<MbSeatUpdateData.Passenger>) {
        passengers.firstOrNull { it.passengerId == passenger.passengerId }
            ?.apply {
                passenger.seatNumber = seatNumber
                passenger.seatStatus = seatStatus
                // The seat and status are assigned first. A "Not Selected" status then wipes the
                // seat number and amount, so the status stays but no seat remains.
                if (seatStatus == "Not Selected") {
                    passenger.amount = null
                    passenger.seatNumber = null
                }
            }
    }

    /**
     * True when any passenger in any segment has status "Confirmed". It is false when the cache is
     * empty. The scan does not stop early, and it throws if a segment has no seat detail.
     */
    fun canProceedToSuccess(): Boolean {
        var seatConfirmed = false
        mbSeatSessionCache.seatSelectedData?.segments?.forEach { segment ->
            segment.seatDetail!!.passengers.forEach { passenger ->
                if ("Confirmed" == passenger.seatStatus)
                    seatConfirmed = true
            }
        }
        return seatConfirmed;
    }

    /**
     * saveSeatSelectedData only builds data when the cache reports none, so this call comes before
     * a new selection can be saved.
     */
    fun clearSeatSelectionData() = mbSeatSessionCache.clear()

    /**
     * Returns at the first selected passenger. Unlike the other scans, segments with no seat
     * detail are skipped rather than throwing.
     */
    fun isAnyPassengerSelected(): Boolean {
        mbSeatSessionCache.seatSelectedData?.segments?.forEach { segment ->
            segment.seatDetail?.passengers?.forEach { passenger ->
                if (passenger.isSeatSelected)
                    return true
            }
        }
        return false
    }

    /**
     * Reading is destructive: isSeatUpdated is reset on every passenger visited, so a second call
     * returns false until updatePassenger marks a change again. A flagged passenger whose seat
     * number is null does not count.
     */
    fun isAtLeastOneSeatUpdated(): Boolean {
        var isSeatUpdated = false
        mbSeatSessionCache.seatSelectedData?.segments?.forEach { segment ->
            segment.seatDetail!!.passengers.forEach { passenger ->
                if (passenger.seatNumber != null && passenger.isSeatUpdated)
                    isSeatUpdated = true
                passenger.isSeatUpdated = false
            }
        }
        return isSeatUpdated
    }

    /**
     * Clears the given passenger's seat selection in the given segment and restores the old seat number.
     */
    fun removeNotAvailableSeatSelection(passengerId: String, segmentId: Int?) {
        // Does nothing when segmentId is null, the cache is empty, or no segment or passenger
        // matches.
        val seatSelectedData = mbSeatSessionCache.seatSelectedData
        segmentId?.let {
            seatSelectedData?.let {
                seatSelectedData.segments?.let { segments ->
                    it.segments.firstOrNull { segment ->
                        segment.segmentId == segmentId
                    }?.let { segment ->
                        segment.seatDetail!!.passengers.firstOrNull { passenger -> passenger.passengerId == passengerId }?.let { passenger ->
                            passenger.isSeatSelected = false
                            // Leaves the passenger as updatePassenger's unchanged-seat branch
                            // does, with the status also cleared, so isAnyPassengerSelected no
                            // longer counts it.
                            passenger.amount = null
                            passenger.seatNumber = passenger.oldSeatNumber
                            passenger.seatStatus = null
                            passenger.originalAmount = null
                            passenger.seatZone = SeatSelectedData.SeatZone.NONE
                        }
                    }
                }
            }
        }
    }

    /**
     * The work is done only when no selection is cached. Later calls, even with a different
     * booking reference, are ignored until clearSeatSelectionData runs.
     */
    fun saveSeatSelectedData(seatSelectionSummaryData: SeatSelectionSummaryData, bookingReference: String, lastName: String) {
        if (mbSeatSessionCache.seatSelectedData == null) {
            // Segment fields are copied one to one from the summary. The positional false, null,
            // "" and 0 give each new segment fixed starting values, and the passengers pass
            // through getSeatDetail.
            mbSeatSessionCache.saveSeatSelectedData(
                    SeatSelectedData(
                            bookingReference = bookingReference,
                            lastName = lastName,
                            segments = seatSelectionSummaryData.segments.map { segment ->
                                SeatSelectedData.Segment(
                                        originAirportCode = segment.origin.airportCode,
                                        originCityName = segment.origin.cityName,
                                        originCountryCode = segment.origin.countryCode,
                                        destinationAirportCode = segment.destination.airportCode,
                                        destinationCityName = segment.destination.cityName,
                                        destinationCountryCode = segment.destination.countryCode,
                                        cabinClassCode = segment.cabinClassCode,
                                        sellingClass = segment.sellingClass,
                                        oalSegment = segment.oalSegment,
                                        fareFamilyIndicator = segment.fareFamilyIndicator,
                                        checkInWindowOpen = segment.checkInWindowOpen,
                                        segmentId = segment.segmentId,
                                        departureDateTime = segment.departureDateTime,
                                        arrivalDateTime = segment.arrivalDateTime,
                                        flightNumber = segment.flightNumber,
                                        operatingAirlineCode = segment.operatingAirlineCode,
                                        marketingAirlineCode = segment.marketingAirlineCode,
                                        airlineName = segment.airlineName,
                                        aircraftType = segment.aircraftType,
                                        false,
                                        null,
                                        "",
                                        0,
                                        seatDetail = getSeatDetail(segment.passengers)
                                )
                            },
                            tripType = seatSelectionSummaryData.tripType,
                            originCountryCode = seatSelectionSummaryData.originCountryCode,
                            currencyCode = seatSelectionSummaryData.currencyCode
                    )
            )
        }

    }

    /**
     * Throws if no selection is cached. An unknown segmentId is ignored silently. Unlike the seat
     * map overload, it also stores the currency name and touches only the matching segment.
     */
    fun saveSeatSelectionCurrency(segmentId: Int, currency: SeatMapResponse.Dictionary.Currency) {
        val seatSelectedData = mbSeatSessionCache.seatSelectedData!!
        seatSelectedData.segments.firstOrNull { it.segmentId == segmentId }
                ?.apply {
                    currencyCode = currency.code
                    precision = currency.precision
                    currencyName = currency.name
                }
    }

}
