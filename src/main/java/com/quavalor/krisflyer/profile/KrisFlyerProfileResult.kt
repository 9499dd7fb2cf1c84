/*
 * Pairs the login flag with a profile that may be null.
 */
package com.quavalor.krisflyer.profile

data class KrisFlyerProfileResult(
  val isLoggedIn: Boolean,
  val krisFlyerProfile: KrisFlyerProfile?
)
