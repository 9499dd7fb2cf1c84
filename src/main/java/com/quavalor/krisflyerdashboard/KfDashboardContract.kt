/*
 * Pairs a view that displays dashboard data with a presenter that drives it.
 */
package com.quavalor.krisflyerdashboard

class KfDashboardContract {

    interface View {
        fun setData()
    }

    interface Presenter {
        fun attachView(view: View)
        fun getData()
    }
}
