/*
 * Holds the payload for an authorize request paid by card: billing address, card details, session,
 * fare details, flight and passenger lists, passenger count and the pnr string. It extends the
 * empty abstract base, so card and token payloads can be handled through one supertype. Every
 * property is a public val set once in the constructor, and nothing here validates values or
 * supplies defaults.
 */
package com.quavalor.msl.booking.fds3dsauthorize

import androidx.annotation.Keep

import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount
import com.quavalor.msl.common.CslSession

/**
 * Differs from the token variant only in taking CardDetails rather than CardDetailsForToken, and
 * it has no empty factory.
 */
@Keep
open class BaseBookingPaymentFdsAuthorizeRequestForCard(val billingAddress: BillingAddress,
                                                        val cardDetails: CardDetails,
                                                        val cslSession: CslSession,
                                                        val fareDetails: FareDetails,
                                                        val flightDetails: List<FlightDetail>,
                                                        val passengerCount: PassengerCount,
                                                        val passengers: List<Passenger>,
                                                        val pnr: String) : BaseBookingPaymentFdsAuthorizeRequest()
