/*
 * Gson fills these fields from snake_case JSON keys; both expiry values and the encrypted number
 * are nullable, while the four tokens are declared non-null.
 */
package com.quavalor.msl.authentication

import com.google.gson.annotations.SerializedName

data class TokenResponseV2(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long?,
    @SerializedName("lsl_access_token")
    val lslAccessToken: String,
    @SerializedName("lsl_refresh_token")
    val lslRefreshToken: String,
    @SerializedName("refresh_expires_in")
    val refreshExpiresIn: Long?,
    @SerializedName("encrypted_kf_number")
    val encryptedKfNumber: String?
)
