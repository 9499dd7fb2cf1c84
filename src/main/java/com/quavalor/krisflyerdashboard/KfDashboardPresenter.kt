package com.quavalor.krisflyerdashboard

import javax.inject.Inject

class KfDashboardPresenter @Inject constructor(): KfDashboardContract.Presenter {

    private lateinit var view: KfDashboardContract.View2

    override fun attachView(view: KfDashboardContract.View2) {
        this.view = view
    }

    /**
     * Throws UninitializedPropertyAccessException if attachView has not been called first.
     */
    override fun getData() {
        view.setData()
    }
}
