/*
 * Builds prefill data for a check-in passenger from the cached KrisFlyer profile. prefill first
 * requires the passenger's membership number to match the profile's, then asks the validator which
 * fields the passenger already has, and returns null if all four groups are present. Otherwise a
 * fresh PassengerFormData is filled only for the missing groups. The expiry helper, contact
 * extractor and country converter turn profile values into display form.
 */
package com.quavalor.checkin.passengerdetails.kfprofile

import com.quavalor.baseui.DateFormatter
import com.quavalor.checkin.passengerdetails.PassportExpiryDateHelper
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.krisflyer.profile.KrisFlyerProfile
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger
import com.quavalor.saa.country.SaaCountryConverter
import javax.inject.Inject

class PassengerDetailsPrefiller @Inject constructor(
  private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore,
  private val passengerProfileValidator: PassengerProfileValidator,
  private val passengerContactDetailsExtractor: PassengerContactDetailsExtractor,
  private val passportExpiryDateHelper: PassportExpiryDateHelper,
  private val saaCountryConverter: SaaCountryConverter,
  private val dateFormatter: DateFormatter
) {

  // Returns data to fill missing passenger fields from the cached KrisFlyer profile, or null if nothing applies.
  fun prefill(passenger: FlightSegmentPassenger): PassengerFormData? {
    // The profile may be null; the membership check below filters that case out.
    val krisFlyerProfile = krisFlyerProfileCacheProvider.loadProfile()

    // A passenger without frequent-flyer info never matches, even when the profile is missing
    // too.
    if (!matchesMembershipNumber(passenger, krisFlyerProfile)) {
      return null
    }
    val dateOfBirthPresent = passengerProfileValidator.isDateOfBirthPresent(passenger.getDateOfBirth())
    val nationalityOrPassportPresent = passengerProfileValidator.isNationalityOrPassportPresent(passenger.getNationality(), passenger.getRegulatoryDocuments())
    val emailPresent = passengerProfileValidator.isEmailPresent(passenger.getContactDetails().getEmailAddress())
    val phoneNumberPresent = passengerProfileValidator.isPhoneNumberPresent(passenger.getContactDetails())

    // Returning null here rather than an empty form means a complete passenger gets no prefill
    // data at all.
    if (dateOfBirthPresent &&
      nationalityOrPassportPresent &&
      emailPresent &&
      phoneNumberPresent
    ) {
      return null
    }

    // Groups that are already present are not touched, so their fields keep the holder's defaults.
    val passengerFormData = PassengerFormData()
    fillDateOfBirth(dateOfBirthPresent, passengerFormData, krisFlyerProfile)
    fillPassportDetails(nationalityOrPassportPresent, passengerFormData, krisFlyerProfile)
    fillEmail(emailPresent, passengerFormData, krisFlyerProfile)
    fillContactDetails(phoneNumberPresent, krisFlyerProfile, passengerFormData)
    return passengerFormData
  }

  private fun matchesMembershipNumber(passenger: FlightSegmentPassenger, krisFlyerProfile: KrisFlyerProfile?): Boolean {
    val passengerMembershipNumber = passenger.getFrequentFlyerInfo()?.getMembershipNumber()
    val krisFlyerMembershipNumber = krisFlyerProfile?.frequentFlyerInfo?.membershipNumber
    // A match can only occur when the profile is non-null, so the fill methods below always get a
    // profile, though its nested fields may still be null. For example, a passenger number with no
    // cached profile is compared against null and fails.
    return passengerMembershipNumber != null && passengerMembershipNumber == krisFlyerMembershipNumber
  }

  private fun fillDateOfBirth(dateOfBirthPresent: Boolean, passengerFormData: PassengerFormData, profile: KrisFlyerProfile?) {
    if (!dateOfBirthPresent) {
      // Converts the profile's hyphenated date into the spaced-slash pattern.
      passengerFormData.dateOfBirth = dateFormatter.formatDate(profile?.dateOfBirth, PATTERN_YYYY_MM_DD, PATTERN_DD_MM_YYYY_SPACED_SLASH)
    }
  }

  private fun fillPassportDetails(nationalityOrPassportPresent: Boolean, passengerFormData: PassengerFormData, profile: KrisFlyerProfile?) {
    if (!nationalityOrPassportPresent) {
      // Nationality and passport are filled together whenever the passenger has neither a
      // nationality nor a usable passport document.
      passengerFormData.nationality = saaCountryConverter.convertIsoAlpha3CountryCodeToNationalityName(profile?.nationality)
      passengerFormData.passportNumber = profile?.passportInfo?.passportNumber
      passengerFormData.passportCountry = saaCountryConverter.convertIsoAlpha3CountryCodeToCountryName(profile?.passportInfo?.issuedCountry)
      passengerFormData.passportCountryCode = saaCountryConverter.convertIsoAlpha3CountryCodeToIsoAlpha2CountryCode(profile?.passportInfo?.issuedCountry)
      // The helper returns an empty string when the expiry is not beyond six months from the first
      // departure, so the passport number can be copied while the expiry stays blank.
      passengerFormData.passportExpiryDate = passportExpiryDateHelper.formatPassportExpiry((profile?.passportInfo?.expiryDate))
    }
  }

  private fun fillEmail(emailPresent: Boolean, passengerFormData: PassengerFormData, krisFlyerProfile: KrisFlyerProfile?) {
    if (!emailPresent) {
      passengerFormData.email = krisFlyerProfile?.emailAddress
    }
  }

  private fun fillContactDetails(phoneNumberPresent: Boolean, krisFlyerProfile: KrisFlyerProfile?, passengerFormData: PassengerFormData) {
    if (!phoneNumberPresent) {
      // When no mobile, business or home contact exists, the phone fields keep their defaults.
      passengerContactDetailsExtractor.selectPreferredContact(krisFlyerProfile?.contactDetails)?.let {
        passengerFormData.phoneNumberType = it.type
        passengerFormData.phoneNumber = it.phoneNumber
        passengerFormData.countryCode = saaCountryConverter.dialingCodeToCountryNameAndDialingCode(it.dialingCode)
      }
    }
  }

  private companion object {
    const val PATTERN_YYYY_MM_DD = "yyyy-MM-dd"
    const val PATTERN_DD_MM_YYYY_SPACED_SLASH = "dd / MM / yyyy"
  }
}
