/*
 * Carries one flag, logoutUser, which is true unless a caller passes false.
 */
package com.quavalor.msl.authentication

data class RevokeTokenRequest(val logoutUser: Boolean = true)
