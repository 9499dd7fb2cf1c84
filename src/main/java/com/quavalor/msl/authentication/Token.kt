package com.quavalor.msl.authentication

/**
 * Expiry is held as expiresAt, not as the relative expiresIn from TokenResponse.
 */
internal data class Token(val accessToken: String, val refreshToken: String, val expiresAt: Long)
