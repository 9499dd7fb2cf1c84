/*
 * Immutable record of a person's registration entries, with country and state each held as a
 * nested name-and-code pair; firstName, both codes and mobileAreaCode may be null.
 */
package com.quavalor.krisflyer.registration.persistdata

import androidx.annotation.Keep

@Keep
data class PersonalDetailInput(
    val title: String,
    val firstName: String?,
    val lastName: String,
    val hasNoFirstName: Boolean = false,
    val dateOfBirth: String,
    val isResidence: Boolean = false,
    val country: Country,
    val state: State,
    val mobileCountryName: String,
    val mobileCountryCode: String,
    val mobileAreaCode: String?,
    val mobileNumber: String
) {

    data class Country(
        val countryCode: String?,
        val countryName: String
    ) {
        /**
         * name and code are read-only aliases of the constructor fields, so equals, hashCode and
         * copy still work on countryName and countryCode alone.
         */
        val name: String get() = countryName
        val code: String? get() = countryCode

        override fun toString(): String =
            "Country(countryCode=$countryCode, countryName=$countryName)"
    }

    data class State(
        val stateCode: String?,
        val stateName: String
    ) {
        /**
         * Same aliasing as Country: name and code simply read stateName and stateCode.
         */
        val name: String get() = stateName
        val code: String? get() = stateCode

        override fun toString(): String =
            "State(stateCode=$stateCode, stateName=$stateName)"
    }
}
