/*
 * Holds passport details; every parameter defaults to an empty string, so PassportInfo() gives the
 * all-empty fallback that other getters use.
 */
package com.quavalor.msl.krisflyer.profile

data class PassportInfo(
      private val passportNumber: String? = "",
      private val issuedCountry: String? = "",
      private val expiryDate: String? = ""
) {
      fun getPassportNumber(): String = passportNumber ?: ""

      fun getIssuedCountry(): String = issuedCountry ?: ""

      fun getExpiryDate(): String = expiryDate ?: ""
}
