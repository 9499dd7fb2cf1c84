/*
 * Holds one travel document's type, number, issuing country and expiry as fixed strings, while
 * first and last name stay mutable and nullable.
 */
package com.quavalor.msl.checkin.passengers

data class RegulatoryDocument(val type: String,
                              val documentNumber: String,
                              val issuingCountryCode: String,
                              val expiryDate: String,
                              var firstName: String?,
                              var lastName: String?,
                              val passportSwipe: Boolean
)
