/*
 * Declares the MVP contract for the home screen. The presenter is handed its View through setView
 * and drives it with loading, error, login and profile-bar updates. The presenter also exposes
 * resume and pause hooks plus cache and tracking calls.
 */
package com.quavalor.foundation.home

class HomeFragmentContract {

    interface View {

        fun hideLoadingSpinner()

        fun showLoadingSpinner()

        fun showLoginScreen()

        fun showError(message: String)

        fun updateAvatarIcon(isTokenValid: Boolean)

        fun updateProfileBarOnLoggedOut()

        /**
         * firstName is the only nullable parameter here; title and lastName must be non-null.
         */
        fun updateProfileBarName(title: String, firstName: String?, lastName: String)

        fun updateProfileBarKfNumber(kfNumber: String)

        fun updateProfileBarTextColor(color: Int)

        fun updateProfileBarKfTier(kfTier: String)

        fun updateProfileBarKfMiles(kfMiles: String)

        fun updateProfileBarColor(drawable: Int)

        fun startLoginActivityForAutoLogout()

        fun showCreatePasswordErrorPopup()

        fun showFingerprintPrompt()

        /**
         * All three arguments are plain Strings, so their order is not checked by type.
         */
        fun sendFirebaseEvent(profileEventName: String, tierParamKey: String, tierCode: String)

        fun sendCrashlyticsLogForMismatch(kfNumber: String, serviceName: String, uuid: String)
    }

    interface Presenter {

        fun clearCacheOnAppKill()

        fun setView(view: View)

        fun onViewResumed()

        fun onViewPaused()

        fun updateProfileBar()

        fun trackPageEventHome()
    }
}
