/*
 * Pairs the presenter interface with the view interface it drives. The screen registers itself
 * through setView, then sends lifecycle events and requests for details or favourite changes to
 * the presenter. The presenter answers through the view's display, message and spinner methods.
 */
package com.quavalor.krisworld.v2.detail

class KrisWorldContentDetailContract {
    interface Presenter {
        fun setView(view: View)

        fun onViewCreated()

        fun onDestroyed()

        fun fetchMediaItemDetails(krisWorldContentDetail: KrisWorldContentDetail, mediaCode: Int)

        fun updateDetailFavoriteStatus(krisWorldContentDetail: KrisWorldContentDetail)

        fun updateDetailSubItemFavoriteStatus(krisWorldContentDetail: KrisWorldContentDetail, krisWorldSubItemDetail: KrisWorldSubItemDetail)
    }

    interface View {

        fun setUpUiTheme()
        fun showContentDetail(krisWorldContentDetail: KrisWorldContentDetail)
        fun updateContentDetail(krisWorldContentDetail: KrisWorldContentDetail)
        fun showContentUnavailableMessage()
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
    }
}
