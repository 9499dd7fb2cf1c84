/*
 * Parcelable country record whose nullable fields stay private and are read only through getters
 * that turn null into an empty string, so callers never receive null.
 */
package com.quavalor.saa.country

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable write and read code from the constructor properties.
 */
@Parcelize
data class Country(
    private val countryCode: String?,
    private val isdCode: String?,
    private val mappedCountryCode: String?,
    private val countryCurrencyCode: String?,
    private val overrideCurrencyCode: String?,
    private val countryName: String?) : Parcelable {

    fun getCountryCode(): String {
        return countryCode ?: ""
    }

    fun getIsdCode(): String {
        return isdCode ?: ""
    }

    fun getMappedCountryCode(): String {
        return mappedCountryCode ?: ""
    }

    fun getCountryCurrencyCode(): String {
        return countryCurrencyCode ?: ""
    }

    fun getOverrideCurrencyCode(): String {
        return overrideCurrencyCode ?: ""
    }

    fun getCountryName(): String {
        return countryName ?: ""
    }

}
