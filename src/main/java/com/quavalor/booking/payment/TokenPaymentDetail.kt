/*
 * Describes a saved card by its payment token, display fields and two flags; @Parcelize lets it
 * travel in Android Bundles or Intents.
 */
package com.quavalor.booking.payment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TokenPaymentDetail(
        val token: String,
        val nameOnCard: String,
        val maskedCardNumber: String,
        val issuer: String,
        val expiryDate: String,
        val isDefaultPayment: Boolean,
        val isCcsfApplicable: Boolean
) : Parcelable
