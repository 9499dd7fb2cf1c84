/*
 * Mutable holder for prefill values; fields start empty and the phone type starts as the mobile
 * code, so untouched fields stay non-null.
 */
package com.quavalor.checkin.passengerdetails.kfprofile

class PassengerFormData(
  var dateOfBirth: String? = "",
  var nationality: String? = "",
  var passportNumber: String? = "",
  var passportCountry: String? = "",
  var passportCountryCode: String? = "",
  var email: String? = "",
  var countryCode: String? = "",
  var phoneNumber: String? = "",
  var phoneNumberType: String = "M",
  var passportExpiryDate: String? = ""
)
