/*
 * Holds one nominee's details. Title, last name and date of birth are required; the rest may be
 * null.
 */
package com.quavalor.krisflyer.profile

data class KrisFlyerNominee(
  val title: String,
  val firstName: String?,
  val lastName: String,
  val dateOfBirth: String,
  val passportInfo: PassportInfo?,
  val frequentFlyerInfo: FrequentFlyerInfo?,
  val nomineeId: Int?
) {
  /**
   * Prints the class as "Nominee", not KrisFlyerNominee.
   */
  override fun toString(): String =
    "Nominee(title=$title, firstName=$firstName, lastName=$lastName, dateOfBirth=$dateOfBirth, " +
      "passportInfo=$passportInfo, frequentFlyerInfo=$frequentFlyerInfo, nomineeId=$nomineeId)"
}
