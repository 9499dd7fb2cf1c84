/*
 * Groups the MVP interfaces for KrisWorld screens. The presenter drives a View through spinner,
 * error-message and category calls. Favorite clicks go to the presenter along with an
 * OnFavoriteItemClickListener that is called back with the item.
 */
package com.quavalor.krisworld.v2.base

import com.quavalor.krisworld.v2.KrisWorldCategoryView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView

/**
 * --- Core MVP ---
 */
class KrisWorldContract {
    interface View {
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showContentNotLoadedMessage()
        fun showCategories(categories: List<KrisWorldCategoryView>)
        fun setUpTheme()
        fun createAdapter()
        fun setUpCarousal()
        fun setItemClickCallback()
    }

    interface Presenter {
        fun setView(view: View)
        fun getView(): View
        fun onViewCreated()
        fun fetchMediaItemListAndCheckDatabase()
        fun onViewDestroyed()
        fun getMediaCode(): Int
        /**
         * The listener is passed in per call rather than stored on the presenter.
         */
        fun onFavoriteItemClicked(krisWorldMediaItemView: KrisWorldMediaItemView, callbackListener: OnFavoriteItemClickListener)
        fun onThemeChange()
        fun refreshView()
    }

    interface OnFavoriteItemClickListener {
        fun onAfterItemFavoriteButtonClicked(krisWorldMediaItemView: KrisWorldMediaItemView)
    }
}
