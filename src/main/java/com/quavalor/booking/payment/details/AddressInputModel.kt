/*
 * Holds a raw address whose nullable parts are read through accessors that return an empty string
 * for null. Equality and hashCode use the raw values, so a null and an empty line are not equal
 * even though they read the same.
 */
package com.quavalor.booking.payment.details

data class AddressInputModel(private val line1: String?,
                             private val line2: String?,
                             private val city: String?,
                             private val state: String?,
                             private val countryCode: String?,
                             private val postalCode: String?) {

    val addressLine1: String
        get() = line1 ?: ""

    val addressLine2: String
        get() = line2 ?: ""

    fun getCity(): String = city ?: ""

    fun getState(): String = state ?: ""

    fun getCountryCode(): String = countryCode ?: ""

    fun getPostalCode(): String = postalCode ?: ""

}
