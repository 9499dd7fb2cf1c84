package com.quavalor.booking.payment.ups.threedsvalidation

import com.quavalor.booking.payment.details.CreditCardInputModel

/**
 * What the payment screen hands on to be authorised: the card and its billing address as entered.
 */
data class AuthorizationDetailsInputModel(val creditCardInputModel: CreditCardInputModel)
