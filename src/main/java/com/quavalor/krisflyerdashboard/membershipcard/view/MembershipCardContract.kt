/*
 * Declares the two sides of the e-card screen. The view interface covers rendering, the spinner,
 * login prompts and mismatch logging, all driven by the presenter. The presenter interface covers
 * the entry points the view calls from its lifecycle and from login results. attachView comes
 * before loadCard or refreshCard.
 */
package com.quavalor.krisflyerdashboard.membershipcard.view

import android.graphics.Bitmap

class MembershipCardContract {
    interface MembershipCardView {
        fun showGenericErrorDialog()
        fun showLoyaltyLogo(logo: Int)
        fun showMemberName(name: String)
        fun showMembershipNumber(kfNumber: String)
        fun showQrCode(bitmap: Bitmap?)
        fun showTierExpiry(expiry: String?)
        fun showLastUpdated(date: String)
        fun showDividers()
        fun showTierBranding(url: String)
        fun hideTierExpiry()
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        /**
         * The view answers by reading its QR image size and passing it back through updateQrSize.
         */
        fun generateQrCode()
        fun startLoginActivity()
        fun showFingerprintPrompt()
        fun sendCrashlyticsLogForMismatch(kfNumber: String?, serviceName: String, uid: String)
        fun setSaveToWalletVisible(visible: Boolean)
    }

    interface MembershipCardPresenterContract {
        fun attachView(view: MembershipCardView)
        fun loadCard()
        fun refreshCard()
        /**
         * Receives the QR view's layout params width and height, which may be the MATCH_PARENT or
         * WRAP_CONTENT constants rather than pixel sizes.
         */
        fun updateQrSize(width: Int, height: Int)
        fun onViewPaused()
        fun onLoginCancelled()
    }
}
