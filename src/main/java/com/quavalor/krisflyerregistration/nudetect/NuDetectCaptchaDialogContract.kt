/*
 * Presenter and view contract for a captcha dialog that offers image or audio challenges. The
 * presenter loads, toggles, refreshes and checks answers. The view shows the challenge, an
 * empty-answer error, a generic error or the resulting payload.
 */
package com.quavalor.krisflyerregistration.nudetect

interface NuDetectCaptchaDialogContract {

    interface Presenter {
        fun setView(view: View)
        fun loadCaptcha()
        fun toggleImageVideoCaptcha()
        fun refreshCaptcha()
        fun validateCaptcha(captchaText: String)
        fun onViewPaused()
        fun verifyCaptcha(captchaAnswer: String)
    }

    interface View {
        fun showImageCaptcha(captchaUrl: String)
        fun showAudioCaptcha(captchaUrl: String)
        fun showCaptchaEmptyError()
        fun proceedCaptchaVerify()
        fun sendCaptchaPayload(captchaPayload: String)
        fun showRegistrationGenericError()
    }

}
