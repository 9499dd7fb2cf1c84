/*
 * Defines the view and presenter roles of the qualification page. The presenter receives the view
 * through attachView, then onViewResumed pushes string resource ids and a link URL into it.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.pageview

import androidx.annotation.StringRes

class AboutQualificationContract {

    interface View {

        fun setToolbarTitle(@StringRes titleResId: Int)
        fun setGetToTitle(@StringRes titleResId: Int)
        fun setGetToMessage(@StringRes messageResId: Int)
        fun setRequalificationMessage(@StringRes messageResId: Int)
        fun showFindOutMoreLink(findOutMoreLink: String)
        fun setReserveValue(@StringRes messageResId: Int)
    }

    interface Presenter {

        fun attachView(view: View)
        fun onViewResumed(tierType: String)
    }

}
