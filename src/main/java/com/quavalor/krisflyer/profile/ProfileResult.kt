/*
 * Models profile loading as a logged-in, failed or loading state. The base class is open, not
 * sealed, so a when over it needs an else branch.
 */
package com.quavalor.krisflyer.profile

open class ProfileResult {

  data class LoggedInProfileResult(val isLoggedIn: Boolean, val krisFlyerProfile: KrisFlyerProfile?) : ProfileResult() {
    override fun toString(): String =
      "KrisFlyerProfileResult(isLoggedIn=$isLoggedIn, krisFlyerProfile=$krisFlyerProfile)"
  }

  class FailedProfileResult: ProfileResult()
  class LoadingProfileResult: ProfileResult()

}
