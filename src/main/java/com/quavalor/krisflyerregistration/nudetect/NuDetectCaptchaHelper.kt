/*
 * Keeps the captcha type, URL index and verify-click flag in one singleton, so every holder of
 * this injected instance sees the same state. Null means unset, so the getters fall back to video
 * and index 0.
 */
package com.quavalor.krisflyerregistration.nudetect

import com.solvolia.nudetect.MobileNuCaptchaType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NuDetectCaptchaHelper @Inject constructor() {

    private var nuDetectCaptchaType: MobileNuCaptchaType? = null
    private var nuDetectCaptchaUrlIndex: Int? = null

    private var isCaptchaVerifyClick: Boolean = false

    fun isCaptchaVerify(): Boolean {
        return isCaptchaVerifyClick
    }

    fun setCaptchaVerifyClick(isCaptchaVerify: Boolean) {
        isCaptchaVerifyClick = isCaptchaVerify
    }

    fun getCaptchaType(): MobileNuCaptchaType {
        return nuDetectCaptchaType ?: MobileNuCaptchaType.CaptchaTypeVideo
    }

    fun setCaptchaType(captcha: MobileNuCaptchaType?) {
        nuDetectCaptchaType = captcha
    }

    fun getCaptchaIndex(): Int {
        return nuDetectCaptchaUrlIndex ?: 0
    }

    /**
     * Passing null clears the index, so the getter returns the default 0.
     */
    fun setCaptchaIndex(captcha: Int?) {
        nuDetectCaptchaUrlIndex = captcha
    }

}
