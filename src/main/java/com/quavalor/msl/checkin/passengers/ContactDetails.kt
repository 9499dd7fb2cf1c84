/*
 * Holds phone and email contact fields, any of which may be null.
 */
package com.quavalor.msl.checkin.passengers

data class ContactDetails(val countryCode: String?,
                                   val areaCode: String?,
                                   val phoneNumber: String?,
                                   val emailAddress: String?,
                                   val phoneNumberType: String?)
