/*
 * Pairs a View that opens a feedback form URL or reveals an extra option with the Presenter that
 * drives it.
 */
package com.quavalor.moremenu.feedback

class FeedbackContract {

    interface View {
        fun loadSiaFeedBackForm(url: String)
        fun showAppEngagementOption()
    }

    interface Presenter {
        fun logFirebaseEvent(eventType: String)
        fun onSiaFeedbackContainerClicked()
        fun onViewCreated()
        fun setView(view: View)
    }
}
