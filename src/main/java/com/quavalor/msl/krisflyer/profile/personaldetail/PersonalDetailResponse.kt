/*
 * Models the result of a personal-detail lookup as one class hierarchy: either a PersonalDetail
 * holding the profile, or one of three field-less outcome subclasses, so results are told apart by
 * subclass.
 */
package com.quavalor.msl.krisflyer.profile.personaldetail

/**
 * Open rather than sealed, so a when over it needs an else branch.
 */
open class PersonalDetailResponse {

    /**
     * Every field is nullable, so absent values become null instead of failing construction.
     */
    data class PersonalDetail(
        val firstName: String?,
        val lastName: String?,
        val title: String?,
        val kfTier: String?,
        val kfMiles: String?,
        val emailAddress: String?,
        val encryptedKfNumber: String?,
        val dateOfBirth: String?,
        val gender: String?,
        val maritalStatus: String?,
        val nationality: String?,
        val euResidentialStatus: String?,
        val passportInfo: PassportInfo?,
        val frequentFlyerInfo: FrequentFlyerInfo?,
        val contactDetails: List<ContactDetail>?,
        val preferredMailingAddress: String?,
        val address: Address?
    ) : PersonalDetailResponse()

    /**
     * Helper types like this do not extend the base; they only appear inside PersonalDetail.
     */
    data class PassportInfo(
        val passportNumber: String?,
        val issuedCountry: String?,
        val expiryDate: String?
    )

    data class FrequentFlyerInfo(
        val airlineCode: String?,
        val membershipNumber: String?
    )

    /**
     * type is the only non-nullable field among the helper types.
     */
    data class ContactDetail(
        val type: String,
        val countryCode: String?,
        val areaCode: String?,
        val phoneNumber: String?
    )

    data class Address(
        val addressLine1: String?,
        val addressLine2: String?,
        val addressLine3: String?,
        val addressLine4: String?,
        val city: String?,
        val state: String?,
        val countryCode: String?,
        val postalCode: String?
    )

    /**
     * Plain classes with identity equality, so test these with is, not ==.
     */
    class TokenExpired : PersonalDetailResponse()
    class InvalidToken : PersonalDetailResponse()
    class ServerError : PersonalDetailResponse()
}
