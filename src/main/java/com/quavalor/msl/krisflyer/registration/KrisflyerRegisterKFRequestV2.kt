/*
 * Gathers the values for a KrisFlyer registration request in one immutable object, with nested
 * types for the address, phone number, guardian details and the two news-and-promotion flags.
 */
package com.quavalor.msl.krisflyer.registration

import androidx.annotation.Keep

/**
 * Keeps this class and its members from being stripped or renamed during code shrinking.
 */
@Keep
data class KrisflyerRegisterKFRequestV2(
    // Personal details
    val title: String,
    val givenName: String?,
    val familyName: String,
    val birthDate: String,
    val isEUresident: Boolean,
    val address: Address,
    val phoneNumber: PhoneNumber,

    val guardianInfo: GuardianInfo?,

    val email: String,
    val customerPassword: String,
    val hashedPassword: String,
    val newsAndPromo: NewsAndPromo,

    val referralKFNumber: String?,
    val kfPromotion: String?
) {
    data class PhoneNumber(
        val countryCode: String,
        val areaCode: String?,
        val phoneNumber: String
    )

    data class Address(
        val country: String,
        val state: String?,
        val city: String
    )

    /**
     * Present only when guardianInfo is non-null; inside it, givenName and kFNumber may still be
     * null.
     */
    data class GuardianInfo(
        val title: String,
        val familyName: String,
        val givenName: String?,
        val relationship: String,
        val kFNumber: String?,
        val isLinked: Boolean
    )

    data class NewsAndPromo(val sqGroup: Boolean, val sqPartners: Boolean)
}
