/*
 * Models a login reply as a token block and a profile, which Gson reads from the JSON keys "token"
 * and "profile".
 */
package com.quavalor.msl.authentication

import com.google.gson.annotations.SerializedName
import com.quavalor.msl.krisflyer.profile.KrisFlyerProfileResponse

data class LoginProfileResponse(
    @SerializedName("token")
    val tokenResponse: TokenResponse,
    @SerializedName("profile")
    val krisFlyerProfileResponse: KrisFlyerProfileResponse
) {
    /**
     * Only expiresIn, refreshExpiresIn and encryptedKfNumber are declared nullable here.
     */
    data class TokenResponse(
        val accessToken: String,
        val refreshToken: String,
        val expiresIn: Long?,
        val lslAccessToken: String,
        val lslRefreshToken: String,
        val refreshExpiresIn: Long?,
        val encryptedKfNumber: String?
    )
}
