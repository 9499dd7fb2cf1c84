/*
 * Holds one phone contact as type, dialing code, optional area code and number.
 */
package com.quavalor.krisflyer.profile

data class ContactDetail(val type: String,
                         val dialingCode: String,
                         val areaCode: String?,
                         val phoneNumber: String)
