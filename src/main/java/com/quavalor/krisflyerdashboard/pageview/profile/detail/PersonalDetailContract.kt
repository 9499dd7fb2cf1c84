/*
 * Declares what the presenter can ask of the personal-details screen: fill three detail cards,
 * show or hide a spinner and the cards, open a web page with cookies, start login or a fingerprint
 * prompt, and report errors or data mismatches.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.detail

import com.quavalor.baseui.widgets.CompoundCardData

class PersonalDetailContract {
    interface View {
        fun showBasicDetails(compoundCardData: CompoundCardData)
        fun showContactDetails(compoundCardData: CompoundCardData)
        fun showAddressDetails(compoundCardData: CompoundCardData)
        fun openWebView(param: String, url: String, cookie: ArrayList<String>)
        fun showFingerprintPrompt()
        fun startLoginActivity()
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun setCardsHidden(hidden: Boolean)
        fun showError()
        fun sendCrashlyticsLogForMismatch(kfNumberOrEmail: String?, serviceName: String, uuid: String?)
    }
}
