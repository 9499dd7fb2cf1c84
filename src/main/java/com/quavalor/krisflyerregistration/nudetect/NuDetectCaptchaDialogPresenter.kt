/*
 * Runs a captcha dialog by reading the captcha type and URL index from the shared helper, getting
 * the matching challenge URL from the service provider, and telling the view to show it as audio
 * or image. Refresh moves the index forward and toggle switches the type, and both then show the
 * captcha again. Verify sends the answer, index and type to the provider and gives a non-empty
 * payload to the view. setView must be called before any other method, because view is lateinit.
 * onViewPaused drops any verification still in flight.
 */
package com.quavalor.krisflyerregistration.nudetect

import com.solvolia.nudetect.MobileNuCaptchaType

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class NuDetectCaptchaDialogPresenter @Inject constructor(
    private val nuDetectServiceProvider: NuDetectServiceProvider,
    private val nuDetectCaptchaHelper: NuDetectCaptchaHelper,
    private val disposables: CompositeDisposable
) : NuDetectCaptchaDialogContract.Presenter {
    private lateinit var view: NuDetectCaptchaDialogContract.View

    /**
     * Clearing disposes the pending verify subscription, so its result never reaches a paused
     * view.
     */
    override fun onViewPaused() {
        disposables.clear()
    }

    override fun setView(view: NuDetectCaptchaDialogContract.View) {
        this.view = view
    }

    override fun loadCaptcha() {
        showCaptcha()
    }

    override fun refreshCaptcha() {
        refreshCaptchaIndex()
        showCaptcha()
    }

    override fun toggleImageVideoCaptcha() {
        // Only video switches to audio; audio or any other type switches to video.
        nuDetectCaptchaHelper.setCaptchaType(if (nuDetectCaptchaHelper.getCaptchaType() == MobileNuCaptchaType.CaptchaTypeVideo)
            MobileNuCaptchaType.CaptchaTypeAudio
        else MobileNuCaptchaType.CaptchaTypeVideo)
        showCaptcha()
    }


    /**
     * Only an empty string fails here; whitespace-only text passes.
     */
    override fun validateCaptcha(captchaText: String) {
        if (captchaText.isEmpty()) {
            view.showCaptchaEmptyError()
        } else {
            view.proceedCaptchaVerify()
        }
    }

    /**
     * Cycles the index through 0 to 4 and wraps back to 0, so 2 becomes 3 and 4 becomes 0. An
     * unset index reads as 0 and moves to 1.
     */
    private fun refreshCaptchaIndex() {
        val currentSelectedValue = nuDetectCaptchaHelper.getCaptchaIndex()

        //NuDetect has currently 5 Urls to be used for listing captchas.
        if (currentSelectedValue + 1 > 4) {
            nuDetectCaptchaHelper.setCaptchaIndex(0)
        } else {
            nuDetectCaptchaHelper.setCaptchaIndex((currentSelectedValue + 1))
        }
    }

    /**
     * Any type other than audio, including the default video, is shown through showImageCaptcha.
     */
    private fun showCaptcha() {
        val captchaType = nuDetectCaptchaHelper.getCaptchaType()
        val mIndex = nuDetectCaptchaHelper.getCaptchaIndex()
        val captchaUrl = nuDetectServiceProvider.getCaptchaUrl(mIndex, captchaType)
        if (captchaType == MobileNuCaptchaType.CaptchaTypeAudio) {
            view.showAudioCaptcha(captchaUrl)
        } else {
            view.showImageCaptcha(captchaUrl)
        }
    }

    override fun verifyCaptcha(captchaAnswer: String) {
        val captchaIndex = nuDetectCaptchaHelper.getCaptchaIndex()
        val captchaType = nuDetectCaptchaHelper.getCaptchaType()
        val subscription =
            nuDetectServiceProvider.createNuDetectPayload(captchaAnswer, captchaIndex, captchaType)
                .subscribe({ payload ->
                    if (payload.isNotEmpty()) {
                        // Resetting to null makes the next getCaptchaIndex return 0 again.
                        nuDetectCaptchaHelper.setCaptchaIndex(null)
                        view.sendCaptchaPayload(payload)
                    } else {
                        view.showRegistrationGenericError()
                    }
                }, { _ ->
                    view.showRegistrationGenericError()
                })
        // Keeping the subscription here lets onViewPaused dispose it.
        disposables.add(subscription)
    }
}
