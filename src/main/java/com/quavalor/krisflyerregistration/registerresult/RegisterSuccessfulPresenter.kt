/*
 * Backs both registration success screens. It clears the saved registration input and captcha
 * settings, and it logs one of two Firebase success events depending on the flow.
 */
package com.quavalor.krisflyerregistration.registerresult

import com.quavalor.firebasesupport.FirebaseLogProvider
import com.quavalor.krisflyer.registration.persistdata.JoinKrisFlyerCache
import com.quavalor.krisflyerregistration.nudetect.NuDetectCaptchaHelper
import javax.inject.Inject

class RegisterSuccessfulPresenter @Inject constructor(
    private val joinKrisFlyerCache: JoinKrisFlyerCache,
    private val firebaseLogProvider: FirebaseLogProvider,
    private val nuDetectCaptchaHelper: NuDetectCaptchaHelper
) : RegisterSuccessfulContract.Presenter {

    /**
     * Clears the cached form data and resets the captcha index and type to null, so a later
     * registration starts with none of them.
     */
    override fun clearRegisterCache() {
        joinKrisFlyerCache.clear()
        nuDetectCaptchaHelper.setCaptchaIndex(null)
        nuDetectCaptchaHelper.setCaptchaType(null)
    }

    /**
     * true logs the booking success event and false the native one.
     */
    override fun logFirebaseEvent(isBookingFlow: Boolean) {
        if (isBookingFlow) {
            firebaseLogProvider.logEvent("kf_registration_booking_register_success")
        } else {
            firebaseLogProvider.logEvent("kf_registration_native_success")
        }
    }
}
