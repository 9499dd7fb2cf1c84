/*
 * Converts a logged-in profile result into a KrisFlyerProfileResult by copying its login flag and
 * KrisFlyer profile, and nothing else.
 */
package com.quavalor.booking.payment.select

import com.quavalor.krisflyer.profile.KrisFlyerProfileResult
import com.quavalor.krisflyer.profile.ProfileResult

import javax.inject.Inject

internal class KrisFlyerProfileMapper @Inject constructor() {

    fun toKrisFlyerProfile(krisFlyerProfileResultResponse: ProfileResult.LoggedInProfileResult) =
        KrisFlyerProfileResult(krisFlyerProfileResultResponse.isLoggedIn, krisFlyerProfileResultResponse.krisFlyerProfile)
}
