/*
 * Connects the playlist view to the provider. It forwards data and theme changes to the view, and
 * starts or stops provider observation.
 */
package com.quavalor.krisworld.v2.playlist

import javax.inject.Inject

class KrisWorldPlaylistPresenter
@Inject constructor(
    private val krisWorldPlaylistProvider: KrisWorldPlaylistProvider
): KrisWorldPlaylistContract.Presenter, KrisWorldPlaylistProvider.OnDataChangedListener {

    // Must be set through setView before onViewCreated, onThemeChange or any data change, or
    // access throws.
    private lateinit var view: KrisWorldPlaylistContract.View

    override fun onDataChanged(krisWorldPlaylistViewModel: KrisWorldPlaylistViewModel) {
        view.showPlaylistView(krisWorldPlaylistViewModel)
    }

    override fun onThemeChange() {
        view.setUpTheme()
    }

    override fun onViewCreated() {
        view.setUpTheme()
    }

    override fun onViewDestroyed() {
        krisWorldPlaylistProvider.stopObserve()
    }

    override fun setView(view: KrisWorldPlaylistContract.View) {
        this.view = view
    }

    // Registers this presenter with the provider so onDataChanged receives updates;
    // onViewDestroyed ends this.
    override fun startObserver() {
        krisWorldPlaylistProvider.startObserve(this)
    }

}
