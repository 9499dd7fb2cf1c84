/*
 * Wraps a member profile in which any field may be null, and reads it back through getters that
 * never return null: strings fall back to an empty string, nested objects to a freshly built
 * default instance and lists to an empty list. Callers can therefore chain into passport, address
 * or nominee data without null checks.
 */
package com.quavalor.msl.krisflyer.profile

data class KrisFlyerProfileResponse(
      private val firstName: String?,
      private val lastName: String?,
      private val title: String?,
      private val kfTier: String?,
      private val kfMiles: Long?,
      private val emailAddress: String?,
      private val encryptedKfNumber: String?,
      private val dateOfBirth: String?,
      private val gender: String?,
      private val nationality: String?,
      private val passportInfo: PassportInfo?,
      private val frequentFlyerInfo: FrequentFlyerInfo?,
      private val contactDetails: List<ContactDetail>?,
      private val address: Address?,
      private val nominees: List<Nominee>?
) {

      fun getFirstName(): String = firstName ?: ""

      fun getLastName(): String = lastName ?: ""

      fun getTitle(): String = title ?: ""

      fun getKfTier(): String = kfTier ?: ""

      /**
       * Named ffMiles rather than matching kfMiles; a null count reads as 0, so a missing balance
       * and a zero balance look alike.
       */
      val ffMiles: Long
            get() = kfMiles ?: 0

      fun getEmailAddress(): String = emailAddress ?: ""

      fun getEncryptedKfNumber(): String = encryptedKfNumber ?: ""

      fun getDateOfBirth(): String = dateOfBirth ?: ""

      fun getGender(): String = gender ?: ""

      fun getNationality(): String = nationality ?: ""

      fun getPassportInfo(): PassportInfo = passportInfo ?: PassportInfo()

      fun getFrequentFlyerInfo(): FrequentFlyerInfo = frequentFlyerInfo ?: FrequentFlyerInfo()

      fun getContactDetails(): List<ContactDetail> = contactDetails ?: emptyList()

      fun getAddress(): Address = address ?: Address()

      fun getNominees(): List<Nominee> = nominees ?: emptyList()
}
