/*
 * Carries the card form of the Fds authorize request. The same eight shared inputs as the V2 card
 * request go, in the same order, to the card base class. A nullable deviceFingerPrint takes the
 * place of order info, and seat choice and trip type again stay on this class.
 */
package com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize

import androidx.annotation.Keep
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount
import com.quavalor.msl.common.CslSession

/**
 * deviceFingerPrint sits between pnr and tripType, so a positional caller must pass it tenth. A
 * null value is accepted and stored as is, since nothing here checks it before the object is
 * built.
 */
@Keep
class BookingPaymentFdsAuthoriseCardRequest(billingAddress: BillingAddress,
                                            cardDetails: CardDetails,
                                            cslSession: CslSession,
                                            fareDetails: FareDetails,
                                            flightDetails: List<FlightDetail>,
                                            val isSeatSelected: Boolean,
                                            passengerCount: PassengerCount,
                                            passengers: List<Passenger>,
                                            pnr: String,
                                            val deviceFingerPrint: String?,
                                            val tripType: String) : BaseBookingPaymentFdsAuthorizeRequestForCard(
        billingAddress,
        cardDetails,
        cslSession,
        fareDetails,
        flightDetails,
        passengerCount,
        passengers,
        pnr
)
