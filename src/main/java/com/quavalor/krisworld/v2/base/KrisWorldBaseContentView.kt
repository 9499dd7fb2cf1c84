/*
 * Forms the base list screen for one media code, showing categories in a
 * KrisWorldCategoryListAdapter and routing user actions to the presenter or to other activities.
 * createAdapter must run before setItemClickCallback or showCategories, because both use the
 * late-initialised adapter. Clicks on an item, its favorite button or "see all" go to the detail
 * screen, the presenter or the see-all screen. The loading spinner belongs to the hosting
 * KrisWorldContentActivity, which every cast here assumes.
 */
package com.quavalor.krisworld.v2.base

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.krisworld.v2.KrisWorldCategoryListAdapter
import com.quavalor.krisworld.v2.KrisWorldCategoryView
import com.quavalor.krisworld.v2.KrisWorldContentActivity
import com.quavalor.krisworld.v2.KrisWorldFavoriteViewSyncManager
import com.quavalor.krisworld.v2.KrisWorldItemViewHolder
import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.KrisWorldMediaItemViewMapper
import com.quavalor.krisworld.v2.detail.KrisWorldContentDetailActivity
import com.quavalor.krisworld.v2.seeall.KrisWorldSeeAllActivity
import com.quavalor.krisworld.v2.theme.KrisWorldThemeManager

/**
 * The lint check is suppressed because this view is only built in code with its collaborators, not
 * through the standard view constructors.
 */
@SuppressLint("ViewConstructor")
abstract class KrisWorldBaseContentView(
    context: Context,
    private val krisWorldPresenter: KrisWorldContract.Presenter,
    private val krisWorldThemeManager: KrisWorldThemeManager,
    private val krisWorldMediaItemViewMapper: KrisWorldMediaItemViewMapper,
    private val favoriteViewSyncManager: KrisWorldFavoriteViewSyncManager
) : LinearLayout(context), ViewPagerAdapter.PageContainer, KrisWorldContract.View {

    /**
     * Reading this before createAdapter runs throws UninitializedPropertyAccessException; only
     * setUpCarousal checks for that.
     */
    lateinit var adapter: KrisWorldCategoryListAdapter

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching from the window ends the presenter's work for this view.
        krisWorldPresenter.onViewDestroyed()
    }

    override fun createAdapter() {
        // The adapter captures the theme and media code current at this call.
        adapter = KrisWorldCategoryListAdapter(krisWorldThemeManager.getTheme(), krisWorldPresenter.getMediaCode(), favoriteViewSyncManager)
    }

    override fun showLoadingSpinner() {
        (context as KrisWorldContentActivity).showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        (context as KrisWorldContentActivity).hideSqLoadingDialog()
    }

    override fun setItemClickCallback() {
        // Favorite clicks are handled by the presenter, which toggles the item and reports back
        // through the given callback.
        adapter.setKrisWorldItemClickCallBack(object : KrisWorldItemViewHolder.KrisWorldItemClickCallBack {
            override fun onFavoriteButtonClick(
                itemViewModel: KrisWorldMediaItemView,
                callback: KrisWorldContract.OnFavoriteItemClickListener
            ) {
                krisWorldPresenter.onFavoriteItemClicked(itemViewModel, callback)
            }

            override fun onKrisWorldItemClick(itemViewModel: KrisWorldMediaItemView) {
                // The adapter's view model is mapped back through the mapper before being passed
                // to the detail screen.
                KrisWorldContentDetailActivity.startInstance(
                    context as KrisWorldContentActivity,
                    krisWorldMediaItemViewMapper.map(itemViewModel),
                    krisWorldPresenter.getMediaCode()
                )
            }

            override fun onSeeAllClicked(mediaCode: Int, categoryName: String) {
                KrisWorldSeeAllActivity.startsInstance(context, mediaCode, categoryName)
            }
        })
    }

    override fun setUpCarousal() {
        // Does nothing until createAdapter has run, so it is safe to call early in setup.
        if (this::adapter.isInitialized) {
            if (krisWorldThemeManager.getTheme().isCarousalVisible()) {
                adapter.hideCarousal(true)
            } else {
                adapter.hideCarousal(false)
            }
        }
    }

    override fun showCategories(categories: List<KrisWorldCategoryView>) {
        // Replaces the adapter's categories with the given list.
        adapter.setViewModels(categories)
    }
}
