/*
 * Describes one nominee, reading null strings as empty and a null or omitted nomineeId as -1.
 */
package com.quavalor.msl.krisflyer.profile

data class Nominee(
      private val title: String? = "",
      private val firstName: String? = "",
      private val lastName: String? = "",
      private val dateOfBirth: String? = "",
      private val passportInfo: PassportInfo?,
      private val frequentFlyerInfo: FrequentFlyerInfo?,
      private val nomineeId: Int? = -1
) {

      fun getTitle(): String = title ?: ""

      fun getFirstName(): String = firstName ?: ""

      fun getLastName(): String = lastName ?: ""

      fun getDateOfBirth(): String = dateOfBirth ?: ""

      fun getPassportInfo(): PassportInfo = passportInfo ?: PassportInfo()

      fun getFrequentFlyerInfo(): FrequentFlyerInfo = frequentFlyerInfo ?: FrequentFlyerInfo()

      fun getNomineeId(): Int = nomineeId ?: -1
}
