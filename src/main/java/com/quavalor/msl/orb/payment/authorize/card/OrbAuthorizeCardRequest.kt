/*
 * Bundles the data for one card authorization call. It holds trip type, PNR, a seat-selection
 * flag, order info and a device fingerprint, plus billing, card, fare, flight, passenger-count,
 * passenger and currency-conversion parts typed by models nested in OrbPaymentRequestSupportModel.
 */
package com.quavalor.msl.orb.payment.authorize.card

import androidx.annotation.Keep
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel

@Keep
data class OrbAuthorizeCardRequest(val tripType: String,
                                   val pnr: String,
                                   val isSeatSelected:Boolean,

                                   val orderInfo:String,
                                   val deviceFingerPrint:String,
                                   val billingAddress: OrbPaymentRequestSupportModel.BillingAddress,
                                   val cardDetails: OrbPaymentRequestSupportModel.CardDetails,
                                   val fareDetails: OrbPaymentRequestSupportModel.FareDetails,
                                   val flightDetails: List<OrbPaymentRequestSupportModel.FlightDetail>,
                                   val passengerCount:OrbPaymentRequestSupportModel.PassengerCount,
                                   val passengers: List<OrbPaymentRequestSupportModel.Passenger>,
                                   val currencyConversion: OrbPaymentRequestSupportModel.CurrencyConversion?
                                   )
