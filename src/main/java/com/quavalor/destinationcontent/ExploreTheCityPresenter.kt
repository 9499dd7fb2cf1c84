/*
 * Stores the view passed to setView; until that call, reading view throws.
 */
package com.quavalor.destinationcontent

import javax.inject.Inject

class ExploreTheCityPresenter @Inject constructor(): ExploreTheCityContract.Presenter {

    private lateinit var view: ExploreTheCityContract.View

    override fun setView(view: ExploreTheCityContract.View) {
        this.view = view
    }

}
