/*
 * Pays the taxes of an award booking in two requests to the award payment service. First it
 * authorises the card, or the saved card's token, for the fare details and trip held in the award
 * and booking sessions. Then, in the success callback, it confirms the PNR with the order info and
 * approval code that authorisation returned. The card model and the approvals map carry state from
 * the first step to the second, so a confirmation relies on an authorisation having run before it.
 * The spinner stays up across both requests, and a failure in either one shows the ticketing
 * failure.
 */
package com.quavalor.booking.payment.details

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.TravellingPassenger
import com.quavalor.booking.orb.OrbBookingSession
import com.quavalor.booking.payment.CreditCardIssuerResolver
import com.quavalor.booking.payment.TokenPaymentDetail
import com.quavalor.booking.payment.ups.threedsvalidation.AuthorizationDetailsInputModel
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository
import com.quavalor.msl.booking.payment.TotalFare
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel
import com.quavalor.msl.orb.upspayment.OrbUpsPaymentService
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.UpsConfirmPnrResponse
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.card.UpsConfirmPnrCardRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.token.UpsConfirmPnrTokenRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdsauthorise.UpsFdsAuthoriseCardRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdsauthorise.UpsFdsAuthoriseTokenRequestV2
import com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdsauthorise.UpsFdsAuthorizeResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import java.math.BigDecimal
import java.util.HashMap
import javax.inject.Inject

/**
 * Pays the taxes and fees of an award booking through the award payment service: the card (or the
 * saved card's token) is authorised for the taxes of the award priced in the award session, and
 * the booking made in passenger details is then confirmed with that authorisation, which spends
 * the award's miles. A refused payment shows the ticketing failure.
 */
class OrbUpsPresenter @Inject constructor(
    private val orbUpsPaymentService: OrbUpsPaymentService,
    private val bookingSession: BookingSessionProvider,
    private val orbBookingSession: OrbBookingSession,
    private val issuerResolver: CreditCardIssuerResolver,
    private val krisFlyerProfileRepository: KrisFlyerProfileRepository
) {

    /**
     * Null before attach; every view call uses ?. so that a missing view is skipped.
     */
    private var view: BookingPaymentDetailsContract.BookingPaymentDetailsView? = null
    /**
     * Holds both the authorisation and the confirmation subscriptions; onViewCreated clears it.
     */
    private val disposables = CompositeDisposable()
    // The card last authorised, with the approval of each of its orders, for the confirmation.
    private var card: AuthorizationDetailsInputModel? = null
    /**
     * Maps each authorised order info to its approval code, filled in pay before the confirmation
     * step reads it.
     */
    private val approvals = HashMap<String, String>()

    fun attach(view: BookingPaymentDetailsContract.BookingPaymentDetailsView) {
        this.view = view
    }

    fun onViewCreated() {
        // Clearing disposes any requests still in flight from an earlier view, but the reused
        // container still takes new ones.
        disposables.clear()
    }

    fun authorize(model: AuthorizationDetailsInputModel, data: BookingPaymentData) {
        // Stored first, so that payWithMiles and applySurcharge can use this card after the
        // authorisation callback.
        card = model
        val input = model.creditCardInputModel
        // The spaces typed in the card number are stripped before the number is sent and before
        // the card type is detected, so "1234 5678" becomes "12345678".
        val cardDetails = OrbPaymentRequestSupportModel.CardDetails(input.cardNumber.replace(" ", ""), input.cvv,
            expiry(input.expiryDate), issuerResolver.detectCardType(input.cardNumber.replace(" ", "")), input.name)
        // The award session id fills both session id slots of the request, and on success the
        // returned order info goes straight into payWithMiles.
        pay(orbUpsPaymentService.upsFdsAuthorizeForCardV2(headers(), UpsFdsAuthoriseCardRequestV2(orbBookingSession.getTripType(),
            bookingSession.pnrNumber, false, bookingSession.deviceFingerprint, fareDetails(), cardDetails, null, billingAddress(model),
            passengerCount(), flightDetails(), passengers(), null, null, null,
            UpsFdsAuthoriseCardRequestV2.AirDraft(matCode()), orbBookingSession.getSessionId(), orbBookingSession.getSessionId())))
        { payWithMiles(data, it.details.orderInfo) }
    }

    fun authorizeWithToken(model: AuthorizationDetailsInputModel, data: BookingPaymentData, tokenPaymentDetail: TokenPaymentDetail) {
        card = model
        val cardDetails = OrbPaymentRequestSupportModel.CardDetailsForToken(tokenPaymentDetail.token, model.creditCardInputModel.cvv,
            tokenPaymentDetail.expiryDate, tokenPaymentDetail.issuer, tokenPaymentDetail.nameOnCard)
        // Built the same way as authorize, with the token's expiry, issuer and name in place of
        // the typed card details; only the CVV comes from the form.
        pay(orbUpsPaymentService.upsFdsAuthorizeForTokenV2(headers(), UpsFdsAuthoriseTokenRequestV2(orbBookingSession.getTripType(),
            bookingSession.pnrNumber, false, bookingSession.deviceFingerprint, fareDetails(), cardDetails, null, billingAddress(model),
            passengerCount(), flightDetails(), passengers(), null, null, null,
            UpsFdsAuthoriseTokenRequestV2.AirDraft(matCode()), orbBookingSession.getSessionId(), orbBookingSession.getSessionId())))
        { payWithToken(data, it.details.orderInfo, tokenPaymentDetail) }
    }

    /** Confirms the award booking with the card order authorised for its taxes. */
    fun payWithMiles(data: BookingPaymentData, orderInfo: String) {
        // Needs a card stored by authorize, which always runs before its callback calls this.
        val input = card!!.creditCardInputModel
        // The approval code is looked up by order info and becomes an empty string when none was
        // recorded for it.
        val payment = OrbPaymentRequestSupportModel.PaymentDetail(input.cardNumber.replace(" ", ""), input.name,
            issuerResolver.detectCardType(input.cardNumber.replace(" ", "")), expiry(input.expiryDate), input.cvv, false, orderInfo, approvals[orderInfo].orEmpty())
        confirm(orbUpsPaymentService.confirmPnrForCardV2(headers(), UpsConfirmPnrCardRequestV2(bookingSession.pnrNumber,
            bookingSession.lastName, lead().emailAddress, kfInfo(), false, false, tripDetail(), payment, frequentFlyer(),
            confirmFareDetails(), UpsConfirmPnrCardRequestV2.AirDraft(matCode()), orbBookingSession.getSessionId(), totalTaxAmount())))
    }

    /** Confirms the award booking with the saved card's order authorised for its taxes. */
    fun payWithToken(data: BookingPaymentData, orderInfo: String, tokenPaymentDetail: TokenPaymentDetail) {
        // The CVV comes from the stored card model and is an empty string when there is none.
        val payment = OrbPaymentRequestSupportModel.PaymentDetailForToken(tokenPaymentDetail.token, tokenPaymentDetail.nameOnCard,
            tokenPaymentDetail.issuer, tokenPaymentDetail.expiryDate, card?.creditCardInputModel?.cvv.orEmpty(), false, orderInfo,
            approvals[orderInfo].orEmpty())
        confirm(orbUpsPaymentService.confirmPnrForTokenV2(headers(), UpsConfirmPnrTokenRequestV2(bookingSession.pnrNumber,
            bookingSession.lastName, lead().emailAddress, kfInfo(), false, false, tripDetail(), payment, frequentFlyer(),
            confirmFareDetails(), UpsConfirmPnrTokenRequestV2.AirDraft(matCode()), orbBookingSession.getSessionId(), totalTaxAmount())))
    }

    /** The card's surcharge accepted: the card is authorised again, with the surcharge. */
    fun applySurcharge(data: BookingPaymentData) {
        // Does nothing when no card has been authorised yet.
        card?.let { authorize(it, data) }
    }

    fun applyTokenSurcharge(data: BookingPaymentData, tokenPaymentDetail: TokenPaymentDetail) {
        card?.let { authorizeWithToken(it, data, tokenPaymentDetail) }
    }

    /**
     * Shows the spinner and leaves hiding it to confirm or refused, so it stays up through both
     * steps. The request runs on the io scheduler and its result arrives on the main thread.
     */
    private fun pay(authorization: Observable<UpsFdsAuthorizeResponse>, then: (UpsFdsAuthorizeResponse) -> Unit) {
        view?.showLoadingSpinner()
        disposables.add(authorization.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authorized ->
                approvals[authorized.details.orderInfo] = authorized.details.approvalCode
                then(authorized)
            }, { refused() }))
    }

    private fun confirm(confirmation: Observable<UpsConfirmPnrResponse>) {
        disposables.add(confirmation.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ confirmed ->
                view?.hideLoadingSpinner()
                // The confirmed PNR, total fare, CVV flag and EMD flag are all saved in the
                // booking session before the confirmation screen is opened.
                bookingSession.savePnrNumber(confirmed.pnr)
                bookingSession.saveTotalFare(TotalFare(null, null, confirmed.totalFare.amount, confirmed.totalFare.currencyCode,
                    confirmed.totalFare.precision))
                bookingSession.saveCcvRequired(confirmed.isCcvRequired)
                // A missing EMD flag is saved as false.
                bookingSession.saveIssueEmdSuccess(confirmed.isIssueEmdSuccess == true)
                view?.navigateToConfirmation()
            }, { refused() }))
    }

    /**
     * Called on an error from either the authorisation or the confirmation.
     */
    private fun refused() {
        view?.hideLoadingSpinner()
        view?.showTicketingFailure()
    }

    /**
     * A new, empty header map for every request.
     */
    private fun headers() = HashMap<String, String>()

    /** The card's expiry as entered (MM/yy) in the form the requests take. */
    private fun expiry(entered: String) = YearMonth.parse(entered, DateTimeFormatter.ofPattern("MM/yy"))
        .format(DateTimeFormatter.ofPattern(OrbPaymentRequestSupportModel.DATE_FORMAT))

    /**
     * An award session with no mat code sends an empty string.
     */
    private fun matCode() = orbBookingSession.matCode.orEmpty()

    /**
     * A missing total tax is sent as zero in both the authorisation and the confirmation.
     */
    private fun totalTaxAmount() = orbBookingSession.totalTaxAmount ?: BigDecimal.ZERO

    /**
     * Kotlin's first throws when no passenger in the booking session is marked as lead.
     */
    private fun lead(): TravellingPassenger = bookingSession.passengers.first { it.isLeadPassenger }

    private fun frequentFlyer() = lead().frequentFlyerInfo.let {
        // A lead passenger without frequent flyer info sends empty airline and membership strings.
        OrbPaymentRequestSupportModel.Passenger.FrequentFlyerInfo(it?.airlineCode.orEmpty(), it?.membershipNumber.orEmpty())
    }

    private fun kfInfo() = krisFlyerProfileRepository.getCachedProfile().let {
        // With no cached profile, the tier is sent as an empty string and the principal tier code
        // as null.
        OrbPaymentRequestSupportModel.KfInfo(it?.kfTier.orEmpty(), it?.principalTierCode)
    }

    private fun fareDetails(): OrbPaymentRequestSupportModel.FareDetails {
        val fare = orbBookingSession.getFareDetailModel()!!
        // Takes the first breakdown entry of the given traveller type, and zero when there is
        // none. A party of adults only sends zero for CHILD.
        fun taxOf(type: String) = fare.costBreakdown.firstOrNull { it.travellerType == type }?.totalAmount ?: BigDecimal.ZERO
        // Only ADULT and CHILD amounts are sent; the list argument is always empty here.
        return OrbPaymentRequestSupportModel.FareDetails(taxOf("ADULT"), taxOf("CHILD"), fare.currency.code,
            fare.currency.precision, emptyList(), totalTaxAmount())
    }

    private fun confirmFareDetails(): OrbPaymentRequestSupportModel.ConfirmPnrFareDetails {
        val fare = orbBookingSession.getFareDetailModel()!!
        // One passenger fare for each cost breakdown entry, keeping that entry's traveller type,
        // total amount and gbMinor.
        return OrbPaymentRequestSupportModel.ConfirmPnrFareDetails(fare.currency.code, fare.currency.precision,
            fare.costBreakdown.map { OrbPaymentRequestSupportModel.PassengerFare(it.travellerType, it.totalAmount, 0, it.gbMinor) })
    }

    private fun billingAddress(model: AuthorizationDetailsInputModel) = model.creditCardInputModel.billingAddress.let {
        OrbPaymentRequestSupportModel.BillingAddress(it.addressLine1, it.addressLine2, it.getCity(), it.getCountryCode(),
            it.getPostalCode(), it.getState())
    }

    private fun passengerCount() = orbBookingSession.getPassengerCounts().let {
        // Only the adult and child counts are sent.
        OrbPaymentRequestSupportModel.PassengerCount(it.adultCount, it.childCount)
    }

    /**
     * The trip is taken as the first flight's departure and arrival airports.
     */
    private fun tripDetail() = OrbPaymentRequestSupportModel.TripDetail(bookingSession.firstFlight.departureAirportCode,
        bookingSession.firstFlight.arrivalAirportCode)

    private fun flightDetails() = bookingSession.flights.map {
        // Arrival and departure times are written with DATE_TIME, and the last field is always an
        // empty string.
        OrbPaymentRequestSupportModel.FlightDetail(it.arrivalTime.format(DATE_TIME), it.cabinClassCode, it.departureTime.format(DATE_TIME),
            it.arrivalAirportCode, it.fareFamilyCode, it.flightNumber, it.departureAirportCode, "")
    }

    private fun passengers() = bookingSession.passengers.map {
        OrbPaymentRequestSupportModel.Passenger(it.isLeadPassenger, it.type, it.title, it.travellerID, it.firstName,
            it.lastName, it.emailAddress, OrbPaymentRequestSupportModel.Passenger.ContactDetails(it.contactDetails.areaCode,
                it.contactDetails.countryCode, it.contactDetails.phoneNumber, it.contactDetails.type),
            it.frequentFlyerInfo?.let { ff -> OrbPaymentRequestSupportModel.Passenger.FrequentFlyerInfo(ff.airlineCode, ff.membershipNumber) },
            null)
    }

    companion object {
        /**
         * A local date-time down to the second, with no zone or offset.
         */
        private val DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    }
}
