/*
 * Forwards each data request straight to the attached view. attachView must run before getData, or
 * the lateinit view throws.
 */
package com.quavalor.krisflyerdashboard

import javax.inject.Inject

class KfDashboardPresenter @Inject constructor(): KfDashboardContract.Presenter {

    private lateinit var view: KfDashboardContract.View

    override fun attachView(view: KfDashboardContract.View) {
        this.view = view
    }

    override fun getData() {
        view.setData()
    }
}
