/*
 * Parcelable payment card record filled by Gson, with nullable fields hidden behind getters that
 * never return null.
 */
package com.quavalor.msl.payment.details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentDetail(
        private val token: String?,
        private val nameOnCard: String?,
        private val maskedCardNumber: String?,
        private val issuer: String?,
        private val expiryDate: String?,
        @SerializedName("default")
        private val isDefaultPayment: Boolean?
) : Parcelable {

    /**
     * A null field, such as one whose JSON key is absent, comes back as an empty string.
     */
    fun getToken(): String = token.orEmpty()

    fun getNameOnCard(): String = nameOnCard.orEmpty()

    fun getMaskedCardNumber(): String = maskedCardNumber.orEmpty()

    fun getIssuer(): String = issuer.orEmpty()

    fun getExpiryDate(): String = expiryDate.orEmpty()

    /**
     * A missing or null flag counts as not default.
     */
    fun isDefaultPayment(): Boolean = isDefaultPayment ?: false
}
