package com.quavalor.krisflyerdashboard

class KfDashboardContract {

    interface View2 {
        fun setData()
    }

    /**
     * attachView must be called before getData.
     */
    interface Presenter {
        fun attachView(view: View2)
        fun getData()
    }
}
