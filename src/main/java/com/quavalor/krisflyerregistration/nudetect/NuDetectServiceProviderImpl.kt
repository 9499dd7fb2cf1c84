/*
 * Wraps the captcha SDK singleton behind the provider interface. Each call looks up the SDK
 * instance again and does nothing when it is null. Callback results become single onNext emissions
 * from Observable.create, with failures passed on as false or an empty string instead of onError.
 * No emitter here ever calls onComplete, so subscribers get at most one value. The challenge URL
 * and the answer response both read the SDK's current captcha request.
 */
package com.quavalor.krisflyerregistration.nudetect

import com.solvolia.nudetect.CompletionHandler
import com.solvolia.nudetect.MobileNuCaptchaResponse
import com.solvolia.nudetect.MobileNuCaptchaType
import com.solvolia.nudetect.NuDetectSDK

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

class NuDetectServiceProviderImpl @Inject constructor() : NuDetectServiceProvider {
    private fun getSdkInstance(): NuDetectSDK? {
        return NuDetectSDK.getInstance()
    }

    /**
     * Falls back to an empty token when there is no SDK instance or no captcha request.
     */
    private fun getCaptchaRequestToken() = getSdkInstance()?.captchaRequest?.token ?: ""

    /**
     * The token is read when the lambda runs, not when it is created.
     */
    val captchaResponse: (answer: String, index: Int, type: MobileNuCaptchaType) -> MobileNuCaptchaResponse =
        { answer: String, index: Int, type: MobileNuCaptchaType ->
            MobileNuCaptchaResponse().apply {
                this.answer = answer
                this.index = index
                this.token = getCaptchaRequestToken()
                this.type = type
            }
        }

    override fun initializeNuDetectSdk(
        sessionId: String,
        placementString: String,
        placementPage: Int
    ): Observable<Boolean> {
        // If the SDK instance is null, nothing is emitted and subscribers wait forever.
        return Observable.create { source: ObservableEmitter<Boolean> ->
            getSdkInstance()?.let {
                it.sessionID = sessionId
                it.placementString = placementString
                it.placementPage = placementPage
                it.initialize(object : CompletionHandler<Void> {
                    override fun onComplete(result: Void?) {
                        source.onNext(true)
                    }

                    override fun onError(error: Exception) {
                        source.onNext(false)
                    }
                })
            }
        }
    }

    override fun getCaptchaUrl(mIndex: Int, captchaType: MobileNuCaptchaType): String {
        return getSdkInstance()?.captchaRequest?.let {
            // This inner return exits getCaptchaUrl directly. The captcha type goes in through its
            // toString, and the result is an empty string when the SDK or the request is missing.
            return (it.challengeBaseUrl + "?type=" + captchaType + "&lang="
                    + it.language + "&index=" + mIndex + "&token=" + it.token
                    + "&r=" + it.requestId + "&ptype=SCRIPT")
        } ?: ""
    }

    override fun createNuDetectPayload(
        captchaAnswer: String?,
        captchaIndex: Int?,
        captchaType: MobileNuCaptchaType?
    ): Observable<String> {
        return Observable.create { source: ObservableEmitter<String> ->
            getSdkInstance()?.let { nuDetectSDK ->
                captchaAnswer?.let { answer ->
                    nuDetectSDK.captchaResponse = captchaResponse(
                        answer,
                        captchaIndex ?: 0,
                        captchaType ?: MobileNuCaptchaType.CaptchaTypeVideo
                    )
                }
                nuDetectSDK.createPayload(object : CompletionHandler<String> {
                    override fun onComplete(firstPayload: String) {
                        source.onNext(firstPayload)
                    }

                    override fun onError(error: Exception) {
                        // An empty string signals failure; the presenter checks for it with
                        // isNotEmpty.
                        source.onNext("")
                    }
                })
            }
        }
    }

    override fun readNuDetectPayload(payload: String): Observable<Boolean> {
        return Observable.create { source: ObservableEmitter<Boolean> ->
            getSdkInstance()?.let {
                // Emits true when the SDK reads the payload and false when it reports an error.
                it.readPayload(payload, object : CompletionHandler<Void> {
                    override fun onComplete(result: Void?) {
                        source.onNext(true)
                    }

                    override fun onError(error: Exception) {
                        source.onNext(false)
                    }
                })
            }
        }
    }
}
