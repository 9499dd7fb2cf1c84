/*
 * Builds the request bodies for the create-password steps: requesting an OTP, verifying it, and
 * setting the new password. The OTP requests take the destination and name fields from the cached
 * KrisFlyer profile and the client id from the UID repository, and add fixed IP, OS and device
 * values. The client id is fetched with a blocking call, so the OTP builders block their calling
 * thread until the repository emits. The contactMode field is overwritten on each OTP request.
 */
package com.quavalor.krisflyer.createpassword

import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.krisflyer.createpassword.verifyOtp.ContactMode
import com.quavalor.krisflyer.profile.KrisFlyerProfile
import com.quavalor.mslcreatepassword.createPassword.CreatePasswordRequest
import com.quavalor.mslcreatepassword.getOtp.CreatePasswordGetOtpRequest
import com.quavalor.mslcreatepassword.verifyOtp.CreatePasswordVerifyOtpRequest
import com.quavalor.support.uid.UidResult
import com.quavalor.support.uid.UidSharedRepository
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class CreatePasswordRequestProvider @Inject constructor(
        private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore,
        private val uidRepository: UidSharedRepository) {

  /**
   * Fixed values that are sent unchanged in every OTP request.
   */
  private var customerIP = "127.0.0.1"
  private var contactMode = ""
  private val contactOS = "ANDROID"
  private val deviceType = "Samsung"

  fun createGetOtpRequest(mode: ContactMode): CreatePasswordGetOtpRequest {
    val profileAndDestination = getProfileAndDestination(mode)
    contactMode = getMode(mode)
    // blockingFirst waits for the first UID emission; a failed lookup arrives here as an empty
    // string, not as an error.
    val receivedUid = getClientUuid().blockingFirst()
    return CreatePasswordGetOtpRequest(
            profileAndDestination.second,
            customerIP,
            contactMode,
            receivedUid,
            contactOS,
            deviceType,
            profileAndDestination.first!!.lastName,
            profileAndDestination.first!!.title)
  }

  fun createVerifyOtpRequest(otp: String, mode: ContactMode): CreatePasswordVerifyOtpRequest {
    val profileAndDestination = getProfileAndDestination(mode)
    contactMode = getMode(mode)
    val receivedUid = getClientUuid().blockingFirst()
    return CreatePasswordVerifyOtpRequest(
            otp,
            profileAndDestination.second,
            customerIP,
            contactMode,
            receivedUid,
            contactOS,
            deviceType,
            profileAndDestination.first!!.lastName,
            profileAndDestination.first!!.title
    )
  }

  fun createPasswordRequest(password: String): CreatePasswordRequest {
    return CreatePasswordRequest(password)
  }

  /**
   * SMS uses the profile's mobile number and EMAIL uses its email address. Both branches fail with
   * a NullPointerException if no profile is cached.
   */
  private fun getProfileAndDestination(mode: ContactMode): Pair<KrisFlyerProfile?, String> {
    val krisFlyerProfile = krisFlyerProfileCacheProvider.loadProfile()
    val destination = when (mode) {
      ContactMode.SMS -> findMobileNumberAndDialingCode(krisFlyerProfile!!, "")
      ContactMode.EMAIL -> Pair(krisFlyerProfile!!, krisFlyerProfile.emailAddress)
      else -> Pair(null, "")
    }
    return destination
  }

  /**
   * Any mode other than SMS maps to "email".
   */
  private fun getMode(mode: ContactMode) = if (mode == ContactMode.SMS) "sms" else "email"

  /**
   * Scans every contact entry, and the last mobile entry with a non-empty number wins. For
   * example, dialing code "65", a null area code and number "91234567" give "6591234567". If no
   * entry matches, the trimmed dest is returned.
   */
  private fun findMobileNumberAndDialingCode(profile: KrisFlyerProfile, dest: String): Pair<KrisFlyerProfile, String> {
    var destination = dest
    // "M" marks a mobile contact entry
    profile.contactDetails.forEach {
      if (it.type == "M") {
        if (it.phoneNumber.isNotEmpty()) {
          val areaCode = it.areaCode ?: ""
          // A null or blank area code adds nothing to the joined number.
          val code = if (areaCode.isNullOrBlank()) "" else areaCode
          destination = it.dialingCode + code + it.phoneNumber
        }
      }
    }
    return Pair(profile, destination.trim())
  }

  private fun getClientUuid(): Observable<String> {
    return uidRepository.uid.flatMap { UID_MAPPER.apply(it) }
  }

  /**
   * Turns any non-success UID result into an empty string, so the stream never fails because of a
   * missing UID.
   */
  private class UidResultMapper : Function<UidResult, Observable<String>> {
    override fun apply(uidResult: UidResult): Observable<String> {
      return if (uidResult is UidResult.UidSuccess) Observable.just(uidResult.uid) else Observable.just("")
    }
  }

  companion object {
    private val UID_MAPPER = UidResultMapper()
  }
}
