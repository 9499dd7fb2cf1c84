/*
 * Declares the two sides of the account dashboard screen. The presenter takes lifecycle,
 * connectivity and resume events, and the view exposes the render commands the presenter drives.
 * The view renders a profile masthead, dashboard cards, expiring miles and a last-updated time. It
 * also shows empty, profile-only, offline and error states and two kinds of loading spinner, and
 * it can route to login, a fingerprint prompt or the membership screen.
 */
package com.quavalor.krisflyerdashboard.pageview.account

import com.quavalor.krisflyerdashboard.pageview.model.KfDashboardModel
import com.quavalor.msl.kfdashboard.KrisflyerDashboardResultResponse

interface AccountContract {

    interface AccountPresenter {
        fun setView(accountView: AccountView)
        fun setMembershipStarted(membershipStarted: Boolean)
        fun onConnectivityChanged(isConnected: Boolean)
        fun onViewCreated(isNetworkAvailable: Boolean)
        fun onViewDestroyed()

        fun startMembershipActivity()
        fun checkKfPinOnResume()
        fun syncOfflineStorageState()
    }

    interface AccountView {
        fun setMastheadVisible(visible: Boolean)

        fun startMembershipActivity()
        fun startLoginActivity()
        fun setCardBackground(drawable: Int)
        fun setDisplayName(name: String)
        fun setMembershipNumber(membershipNumber: String)
        fun setKfMiles(kfMiles: String)
        fun setLastUpdatedTime(lastUpdatedTime: String)
        fun setTierColor(color: Int)
        fun setMilesIcon(icon: Int)
        fun setTierIcon(icon: Int)
        /**
         * Null is allowed, so the view must handle a dashboard with no expiring-miles block.
         */
        fun setExpiringMiles(expiringMilesResponse: KrisflyerDashboardResultResponse.KrisflyerDashboardResponse.ExpiringMiles?)
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        /**
         * Called instead of showLoadingSpinner while cached dashboard or profile content is
         * already on screen.
         */
        fun showCachedLoadingSpinner()
        fun setData(kfDashboardModel: List<KfDashboardModel>)
        fun showFingerprintPrompt()
        fun setEmptyState()
        fun showError()
        fun showProfileOnly()
        fun showOfflineMessage()
        fun setOfflineStorageEnabled(enabled: Boolean)
        fun sendCrashlyticsLogForMismatch(kfNumberOrEmail: String, serviceName: String, uuid: String?)
    }
}
