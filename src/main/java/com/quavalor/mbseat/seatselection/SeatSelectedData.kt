/*
 * Parcelable model that carries a booking's seat-selection state between Android components. The
 * top level holds the booking identity and a list of segments. Each Segment holds read-only flight
 * data, mutable pricing fields and an optional SeatDetail whose passenger list stores each
 * traveller's seat, price and flags. @Parcelize generates the Parcelable code, and @Keep stops the
 * shrinker from stripping or renaming the classes it marks.
 */
package com.quavalor.mbseat.seatselection

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Keep
@Parcelize
data class SeatSelectedData(
    val bookingReference: String,
    val lastName: String,
    val segments: List<Segment>,
    val tripType: String,
    val originCountryCode: String,
    val currencyCode: String,
) : Parcelable {
    /**
     * Flight fields are val, but currency, precision, seatDetail and the two failure flags are
     * var, so they can be reassigned in place. Because this is a data class, those changes also
     * alter equals and hashCode.
     */
    @Keep
    @Parcelize
    data class Segment(
        val originAirportCode: String,
        val originCityName: String,
        val originCountryCode: String,
        val destinationAirportCode: String,
        val destinationCityName: String,
        val destinationCountryCode: String,
        val cabinClassCode: String?,
        val sellingClass: String?,
        val oalSegment: Boolean,
        val fareFamilyIndicator: String?,
        val checkInWindowOpen: Boolean,
        val segmentId: Int,
        val departureDateTime: String,
        val arrivalDateTime: String,
        val flightNumber: String,
        val operatingAirlineCode: String,
        val marketingAirlineCode: String,
        val airlineName: String,
        val aircraftType: String,
        val updateStatus: Boolean = false,
        var currencyName: String?,
        var currencyCode: String,
        var precision: Int,
        var seatDetail: SeatDetail?,
        var isAllFailure: Boolean = false,
        var isAtLeastOneFailure: Boolean = false,
    ) : Parcelable

    /**
     * The passengers list is mutable and the property is a var, so callers can edit entries or
     * replace the whole list.
     */
    @Keep
    @Parcelize
    data class SeatDetail(
        var passengers: MutableList<Passenger>,
    ) : Parcelable

    /**
     * seatNumber, oldSeatNumber, amount and originalAmount are all nullable. seatZone cannot be
     * null, so a passenger with no zone still needs a constant such as NONE.
     */
    @Keep
    @Parcelize
    data class Passenger(
        val passengerId: String,
        val passengerName: String,
        val passengerType: String,
        var seatNumber: String?,
        var amount: BigDecimal?,
        var originalAmount: BigDecimal?,
        var seatStatus: String?,
        var seatZone: SeatZone,
        var isSeatSelected: Boolean = false,
        var oldSeatNumber: String?,
        val title: String?,
        val firstName: String?,
        val lastName: String,
        val gender: String?,
        val dateOfBirth: String?,
        val infant: Infant?,
        val contactDetails: ContactDetails?,
        val identityDocument: List<IdentityDocument>?,
        val frequentFlyerDetail: FrequentFlyerDetail?,
        val isLeadPassenger: Boolean,
        var isSeatUpdated: Boolean = false,
        val isCheckedIn: Boolean = false,
    ) : Parcelable

    @Keep
    @Parcelize
    data class Infant(
        val title: String?,
        val firstName: String?,
        val lastName: String,
        val gender: String?,
        val dateOfBirth: String?,
        val passengerId: String,
        val passengerType: String,
    ) : Parcelable

    @Keep
    @Parcelize
    data class ContactDetails(
        val areaCode: String?,
        val emailAddress: String?,
        val countryCode: String?,
        val phoneNumber: String?,
        val type: ContactDetailsType?,
    ) : Parcelable

    enum class ContactDetailsType {
        H,
        B,
        M,
    }

    @Keep
    @Parcelize
    data class IdentityDocument(
        val documentType: String?,
        val documentNumber: String?,
        val nationality: String?,
        val issuingCountry: String?,
    ) : Parcelable

    @Keep
    @Parcelize
    data class FrequentFlyerDetail(
        val airlineCode: String?,
        val frequentFlyerNumber: String?,
    ) : Parcelable

    /**
     * This enum is the type of Passenger.seatZone. NONE covers passengers that have no zone.
     */
    enum class SeatZone {
        P,
        S,
        E,
        F,
        X,
        L,
        NONE,
    }
}
