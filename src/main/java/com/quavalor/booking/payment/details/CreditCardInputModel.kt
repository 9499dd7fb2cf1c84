/*
 * Holds the card fields and billing address entered for a payment.
 */
package com.quavalor.booking.payment.details

data class CreditCardInputModel(val cardNumber: String, val name: String, val expiryDate: String, val cvv: String, val billingAddress: AddressInputModel, val isSavedCard: Boolean)
