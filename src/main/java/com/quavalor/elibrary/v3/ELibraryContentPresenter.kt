package com.quavalor.elibrary.v3

import javax.inject.Inject

/** The e-library home screen's presenter: themes the screen and builds its three tabs. */
class ELibraryContentPresenter @Inject constructor() {
    private var view: DrawableResources? = null

    fun attachView(view: DrawableResources) {
        this.view = view
    }

    fun onViewCreated() {
        view?.setUpTheme()
        view?.setUpTabViewPager()
    }

    fun onDestroy() {
        view = null
    }
}
