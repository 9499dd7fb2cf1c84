/*
 * Describes the body of a membership registration request: personal details plus nested address,
 * phone, optional guardian and marketing-consent values. The service's registerV6 call sends it as
 * the request body, and the nested data classes give value equality to those groups.
 */
package com.quavalor.msl.krisflyer.registration

import androidx.annotation.Keep

@Keep
class KrisflyerRegisterKFRequestV3(val title: String,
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
                                   val referralKFNumber: String?, //optional for referral KF Number
                                   val kfPromotion: String?,
                                   val nuDataPayload: String
) {


    data class Address(val country: String,
                       val state: String?,
                       val city: String
    )

    data class PhoneNumber(val countryCode: String,
                           val areaCode: String?,
                           val phoneNumber: String
    )

    /**
     * The whole guardian block is nullable on the request, and within it the membership number and
     * given name may also be absent.
     */
    data class GuardianInfo(val title: String,
                            val familyName: String,
                            val givenName: String?,
                            val relationship: String,
                            val kFNumber: String?,
                            val isLinked: Boolean
    )

    data class NewsAndPromo(val sqGroup: Boolean,
                            val sqPartners: Boolean
    )
}
