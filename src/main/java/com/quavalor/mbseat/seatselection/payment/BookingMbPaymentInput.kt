/*
 * Carries everything a seat-payment step needs as one Parcelable tree: the booking reference,
 * flight segments whose seat details hold per-passenger seat choices and prices, passenger counts,
 * currency and the enabled payment options. Every nested data class is marked @Keep and
 * @Parcelize, so the whole structure can travel through a Bundle and survive code shrinking. Most
 * fields are var, so holders can change values in place.
 */
package com.quavalor.mbseat.seatselection.payment

import androidx.annotation.Keep
import com.quavalor.mbseat.seatselection.SeatSelectedData
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

@Keep
@Parcelize
data class BookingMbPaymentInput(
    var bookingReference: String,
    var segments: List<Segment>,
    var passengerCount: PassengerCount,
    var paymentTypes: PaymentTypes?,
    var tripType: String,
    var sessionId: String,
    var currency: Currency
) : Parcelable {

    /**
     * Departure and arrival use LocalDateTime, which has no zone or offset, so these are
     * wall-clock times as given.
     */
    @Keep
    @Parcelize
    data class Segment(
        var originAirportCode: String,
        var destinationAirportCode: String,
        var departureCityName: String,
        var arrivalCityName: String,
        var originCountryCode: String,
        var destinationCountryCode: String,
        var cabinClassCode: String?,
        var segmentId: Int,
        var departureDateTime: LocalDateTime,
        var arrivalDateTime: LocalDateTime,
        var flightNumber: String,
        var seatDetail: SeatDetail,
        var fareFamilyIndicator: String?,
        var flightId: String
    ) : Parcelable

    @Keep
    @Parcelize
    data class SeatDetail(
        var passengers: List<Passenger>
    ) : Parcelable

    /**
     * Because isSeatSelected has a default but later parameters do not, omitting it requires named
     * arguments. The amount is nullable, so a passenger may have a seat entry without a price.
     */
    @Keep
    @Parcelize
    data class Passenger(
        var passengerId: String,
        var firstName: String?,
        var lastName: String,
        var title: String?,
        var passengerType: String,
        var seatNumber: String?,
        var amount: BigDecimal?,
        var seatStatus: String?,
        var seatZone: SeatSelectedData.SeatZone,
        var isSeatSelected: Boolean = false,
        var contactDetails: ContactDetails?,
        var isLeadPassenger: Boolean,
        val gender: String?,
        val dateOfBirth: String?,
        val infant: Infant?,
        val identityDocument: List<IdentityDocument?>?,
        val frequentFlyerDetail: FrequentFlyerDetail?
    ) : Parcelable

    @Keep
    @Parcelize
    data class IdentityDocument(
        val documentNumber: String?,
        val documentType: String?,
        val nationality: String?,
        val issuingCountry: String?
    ) : Parcelable

    @Keep
    @Parcelize
    data class FrequentFlyerDetail(
        val airlineCode: String?,
        val frequentFlyerNumber: String?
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
        val passengerType: String
    ) : Parcelable

    @Keep
    @Parcelize
    data class ContactDetails(
        var emailAddress: String?,
        var countryCode: String?,
        var phoneNumber: String?,
        var areaCode: String?,
        var type: ContactDetailsType?
    ) : Parcelable

    enum class ContactDetailsType {
        H,
        B,
        M
    }

    /**
     * The three counts are plain Ints, and nothing here checks them against the passengers listed
     * in each segment's seat detail.
     */
    @Keep
    @Parcelize
    data class PassengerCount(
        var adultCount: Int,
        var childCount: Int,
        var infantCount: Int
    ) : Parcelable

    /**
     * Nothing here keeps precision non-negative or ties it to the scale of passenger amounts.
     */
    @Keep
    @Parcelize
    data class Currency(
        var name: String,
        var code: String,
        var precision: Int
    ) : Parcelable

    /**
     * Only cardTypes and isGooglePayEnabled must be supplied, and the other two flags default to
     * false. The outer paymentTypes field may be null.
     */
    @Keep
    @Parcelize
    data class PaymentTypes(
        val cardTypes: List<String>,
        val isGooglePayEnabled: Boolean,
        val isAliPayEnabled: Boolean = false,
        val isMultiCurrencyEnabled: Boolean = false
    ) : Parcelable
}
