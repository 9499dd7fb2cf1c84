/*
 * Defines the calls between the help and feedback screen and its presenter. The presenter receives
 * lifecycle and click events and drives the view by toggling row visibility. It also asks the view
 * to open live chat, the privacy policy, or web pages, some of them posted with params and
 * headers.
 */
package com.quavalor.moremenu.helpfeedback

class HelpFeedbackContract {

    interface View {
        fun launchLiveChat()
        fun isVisibleLostBaggage(enableLostBaggage: Boolean)
        fun launchLiveChatPrivacyPolicy()
        fun showLiveChatOption()
        fun hideLiveChatOption()
        fun showHelpForm()
        fun showGPTSearchItem()
        fun showAppEngagementOption()
        fun loadSiaFeedBackForm(url: String, params: String)
        /**
         * The fragment passes cookies on as the request headers of the launched web view.
         */
        fun proceedToWebProgressScreen(url: String, cookies: ArrayList<String>, params:String)
        fun showGPTSearchPage(url: String)
    }

    interface Presenter {

        fun setView(view: View)
        fun onViewDestroyed()
        fun onViewCreated()
        fun onLiveChatClicked()
        fun loadHelpFormPage()
        fun logFirebaseEvent(eventType: String)
        fun onSiaFeedbackContainerClicked()
        fun onSearchDeeplinkClick()
    }
}
