/*
 * Groups the playlist screen's interfaces: the presenter, the view it drives, and the click
 * callbacks from playlist sections. The view implements both the view interface and the click
 * callbacks.
 */
package com.quavalor.krisworld.v2.playlist

class KrisWorldPlaylistContract {

    interface Presenter {
        fun startObserver()
        fun onViewCreated()
        fun onViewDestroyed()
        fun setView(view: View)
        fun onThemeChange()
    }

    interface View {
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showPlaylistView(krisWorldPlaylistViewModel: KrisWorldPlaylistViewModel)
        fun setUpTheme()
    }

    interface OnPlaylistItemClickListener {
        fun onAddItemButtonClicked(mediaCode: Int)
        fun onSeeAllButtonClicked(mediaCode: Int)
    }
}
