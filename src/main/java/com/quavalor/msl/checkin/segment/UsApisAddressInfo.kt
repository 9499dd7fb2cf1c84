/*
 * Parcelable address record whose getters turn every null field into an empty string, so callers
 * never see null.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UsApisAddressInfo(
    private val address: String?,
    private val cityName: String?,
    private val countryName: String?,
    private val stateName: String?,
    private val stateCode: String?,
    private val zipCode: String?
) : Parcelable {

    /**
     * No-argument form that gives a default instance, with all six fields set to empty strings.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        ""
    )

    fun getAddress(): String = address.orEmpty()

    fun getCityName(): String = cityName.orEmpty()

    fun getCountryName(): String = countryName.orEmpty()

    fun getStateName(): String = stateName.orEmpty()

    fun getStateCode(): String = stateCode.orEmpty()

    fun getZipCode(): String = zipCode.orEmpty()
}
