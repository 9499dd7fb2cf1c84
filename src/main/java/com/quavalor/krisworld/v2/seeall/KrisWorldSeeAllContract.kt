/*
 * Defines the view and presenter roles of the See All screen. setView must come before fetchData
 * or onFavoriteItemClicked, and the presenter reports back only through the view's spinner and
 * showItemViews calls.
 */
package com.quavalor.krisworld.v2.seeall

import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.base.KrisWorldContract

class KrisWorldSeeAllContract {
    interface View {

        val mediaCode: Int
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showItemViews(viewModels: List<KrisWorldMediaItemView>)
    }

    interface Presenter {

        fun setView(view: View)
        fun fetchData(mediaCode: Int, categoryName: String)
        fun onFavoriteItemClicked(
            krisWorldMediaItemView: KrisWorldMediaItemView,
            callbackListener: KrisWorldContract.OnFavoriteItemClickListener
        )
    }
}
