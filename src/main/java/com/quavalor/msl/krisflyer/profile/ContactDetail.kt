/*
 * Holds a phone contact whose getters map null to empty strings; type is "H" only when its
 * argument is omitted, not when null is passed.
 */
package com.quavalor.msl.krisflyer.profile

import com.google.gson.annotations.SerializedName

data class ContactDetail(
        private val type: String? = "H",
        @SerializedName("countryCode") private val dialingCode: String? = "",
        private val areaCode: String? = "",
        private val phoneNumber: String? = ""
) {
    fun getType(): String = type?: ""

    fun getDialingCode(): String = dialingCode?: ""

    fun getAreaCode(): String = areaCode?: ""

    fun getPhoneNumber(): String = phoneNumber?: ""
}
