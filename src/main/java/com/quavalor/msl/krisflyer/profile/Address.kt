/*
 * Holds a postal address in private nullable fields that default to empty strings; each getter
 * maps null to an empty string, so callers never see null even when null is passed explicitly.
 */
package com.quavalor.msl.krisflyer.profile

data class Address(private val addressLine1: String? = "",
                   private val addressLine2: String? = "",
                   private val city: String? = "",
                   private val state: String? = "",
                   private val countryCode: String? = "",
                   private val postalCode: String? = ""
) {
    fun getAddressLine1(): String = addressLine1 ?: ""

    fun getAddressLine2(): String = addressLine2 ?: ""

    fun getCity(): String = city ?: ""

    fun getState(): String = state ?: ""

    fun getCountryCode(): String = countryCode ?: ""

    fun getPostalCode(): String = postalCode ?: ""
}
