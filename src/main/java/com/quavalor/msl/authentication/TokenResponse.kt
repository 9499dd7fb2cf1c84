/*
 * Gson-mapped token endpoint reply; expires_in may be absent, so expiresIn is nullable.
 */
package com.quavalor.msl.authentication

import com.google.gson.annotations.SerializedName

data class TokenResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("refresh_token") val refreshToken: String,
        @SerializedName("expires_in") val expiresIn: Long?
)
