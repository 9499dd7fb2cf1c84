/*
 * Converts an MSL profile response into this package's KrisFlyerProfile. It reads the response's
 * getters inside run and passes them to the constructor by position. Private extension functions
 * convert each nested MSL object: passport, frequent flyer, contact, address and nominee. Nominees
 * reuse the passport and frequent flyer converters.
 */
package com.quavalor.krisflyer.profile

import com.quavalor.msl.krisflyer.profile.ContactDetail as MslContactDetail
import com.quavalor.msl.krisflyer.profile.FrequentFlyerInfo as MslFrequentFlyerInfo
import com.quavalor.msl.krisflyer.profile.KrisFlyerProfileResponse
import com.quavalor.msl.krisflyer.profile.Nominee
import javax.inject.Inject

class KrisFlyerProfileMapper @Inject constructor() {

  /**
   * The arguments are positional, so their order must match the KrisFlyerProfile constructor. The
   * last argument is the fixed value -1L and is not read from the response.
   */
  fun toProfile(krisFlyerProfileResponse: KrisFlyerProfileResponse): KrisFlyerProfile {
    return krisFlyerProfileResponse.run {
      KrisFlyerProfile(
        getFirstName(),
        getLastName(),
        getTitle(),
        getKfTier(),
        ffMiles,
        getEmailAddress(),
        getEncryptedKfNumber(),
        getDateOfBirth(),
        getGender(),
        getNationality(),
        getPassportInfo().mapPassportInfo(),
        getFrequentFlyerInfo().mapFrequentFlyerInfo(),
        getContactDetails().map { it.mapContactDetail() },
        getAddress().mapAddress(),
        getNominees().map { it.mapNominee() },
        -1L
      )
    }
  }

  private fun MslFrequentFlyerInfo.mapFrequentFlyerInfo() = FrequentFlyerInfo(
    getAirlineCode(),
    getMembershipNumber()
  )

  private fun MslContactDetail.mapContactDetail(): ContactDetail = ContactDetail(
    getType(),
    getDialingCode(),
    getAreaCode(),
    getPhoneNumber()
  )

  /**
   * This is fully qualified because the plain name Address means this package's type, which is the
   * one being built.
   */
  private fun com.quavalor.msl.krisflyer.profile.Address.mapAddress() = Address(
    getAddressLine1(),
    getAddressLine2(),
    getCity(),
    getState(),
    getCountryCode(),
    getPostalCode()
  )

  private fun Nominee.mapNominee() = KrisFlyerNominee(
    title = getTitle(),
    firstName = getFirstName(),
    lastName = getLastName(),
    dateOfBirth = getDateOfBirth(),
    passportInfo = getPassportInfo().mapPassportInfo(),
    frequentFlyerInfo = getFrequentFlyerInfo().mapFrequentFlyerInfo(),
    nomineeId = getNomineeId()
  )

  /**
   * This is fully qualified for the same reason: the plain name PassportInfo means this package's
   * class.
   */
  private fun com.quavalor.msl.krisflyer.profile.PassportInfo.mapPassportInfo() = PassportInfo(
    getPassportNumber(),
    getIssuedCountry(),
    getExpiryDate()
  )

}
