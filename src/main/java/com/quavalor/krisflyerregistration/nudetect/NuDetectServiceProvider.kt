/*
 * Defines the operations on the captcha SDK: starting a session, building challenge URLs, and
 * creating or reading payloads. Results come back as Observables carrying a success flag or a
 * payload string.
 */
package com.quavalor.krisflyerregistration.nudetect

import com.solvolia.nudetect.MobileNuCaptchaType

import io.reactivex.Observable

interface NuDetectServiceProvider {
    fun initializeNuDetectSdk(
        sessionId: String,
        placementString: String,
        placementPage: Int
    ): Observable<Boolean>

    fun getCaptchaUrl(
        mIndex: Int,
        captchaType: MobileNuCaptchaType = MobileNuCaptchaType.CaptchaTypeVideo
    ): String

    /**
     * With all arguments left null, no captcha answer is attached to the payload.
     */
    fun createNuDetectPayload(
        captchaAnswer: String? = null,
        captchaIndex: Int? = null,
        captchaType: MobileNuCaptchaType? = null
    ): Observable<String>

    fun readNuDetectPayload(payload: String): Observable<Boolean>
}
