/*
 * Gson maps JSON keys access_token, expires_in and lsl_access_token onto these fields.
 */
package com.quavalor.msl.authentication

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("lsl_access_token") val lslAccessToken: String)
