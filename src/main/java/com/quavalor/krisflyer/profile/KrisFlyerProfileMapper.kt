package com.quavalor.krisflyer.profile

import com.quavalor.msl.krisflyer.profile.ContactDetail
import com.quavalor.msl.krisflyer.profile.FrequentFlyerInfo
import com.quavalor.msl.krisflyer.profile.KrisFlyerProfileResponse
import com.quavalor.msl.krisflyer.profile.Nominee
import javax.inject.Inject

class KrisFlyerProfileMapper @Inject constructor() {

  /**
   * Arguments are positional and several neighbours are Strings, so reordering KrisFlyerProfile's
   * constructor parameters would silently swap fields instead of failing to compile. The last
   * argument is always -1L for profiles built here.
   */
  fun toProfile(krisFlyerProfileResponse: KrisFlyerProfileResponse): KrisFlyerProfile {
    return krisFlyerProfileResponse.run {
      KrisFlyerProfile(
        firstName,
        lastName,
        title,
        kfTier,
        ffMiles,
        emailAddress,
        encryptedKfNumber,
        dateOfBirth,
        gender,
        nationality,
        passportInfo.mapPassportInfo(),
        frequentFlyerInfo.mapFrequentFlyerInfo(),
        contactDetails.map { it.mapContactDetail() },
        address.mapAddress(),
        nominees.map { it.mapNominee() },
        -1L
      )
    }
  }

  private fun FrequentFlyerInfo.mapFrequentFlyerInfo() = FrequentFlyerInfo2(
    airlineCode,
    membershipNumber
  )

  private fun ContactDetail.mapContactDetail(): ContactDetail2 = ContactDetail2(
    type,
    dialingCode,
    areaCode,
    phoneNumber
  )

  /**
   * Fully qualified because this package declares its own Address, which is the return type here.
   */
  private fun com.quavalor.msl.krisflyer.profile.Address.mapAddress() = Address(
    addressLine1,
    addressLine2,
    city,
    state,
    countryCode,
    postalCode
  )

  private fun Nominee.mapNominee() = KrisFlyerNominee(
    title = title,
    firstName = firstName,
    lastName = lastName,
    dateOfBirth = dateOfBirth,
    passportInfo = passportInfo.mapPassportInfo(),
    frequentFlyerInfo = frequentFlyerInfo.mapFrequentFlyerInfo(),
    nomineeId = nomineeId
  )

  private fun com.quavalor.msl.krisflyer.profile.PassportInfo.mapPassportInfo() = PassportInfo(
    passportNumber,
    issuedCountry,
    expiryDate
  )

}
