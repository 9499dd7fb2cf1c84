/*
 * Holds an access token, a refresh token and an expiry moment together.
 */
package com.quavalor.msl.authentication

data class Token(val accessToken: String, val refreshToken: String, val expiresAt: Long)
