/*
 * Parcelable nationality record with the same shape as Country, whose private nullable fields are
 * read through getters that swap null for an empty string.
 */
package com.quavalor.saa.country

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson fills nationalityName from the JSON key "nationality"; the other fields use their own
 * names.
 */
@Parcelize
data class Nationality(
    private val countryCode: String?,
    private val isdCode: String?,
    private val mappedCountryCode: String?,
    private val countryCurrencyCode: String?,
    private val overrideCurrencyCode: String?,
    @SerializedName("nationality")
    private val nationalityName: String?) : Parcelable {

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

    /**
     * Holds what was read from the "nationality" key.
     */
    fun getNationalityName(): String {
        return nationalityName ?: ""
    }
}
