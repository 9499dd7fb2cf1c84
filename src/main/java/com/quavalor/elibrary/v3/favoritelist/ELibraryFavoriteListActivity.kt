/*
 * Shows the user's favorite e-library items, grouped by category, in a vertical RecyclerView. A
 * presenter does the loading and decides what to show. onCreate attaches this activity to the
 * presenter and asks for the first load, onResume asks for a refresh, and the presenter answers
 * through showViewModels or closeScreen. Tapping an item opens the content details screen, while
 * favorite toggles and changes to the adapter's view models go back to the presenter. Download
 * progress reports update the status of the matching item in place instead of resetting the whole
 * list.
 */
package com.quavalor.elibrary.v3.favoritelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.elibrary.v3.ELibraryDownloadManager
import com.quavalor.elibrary.v3.ELibraryDownloadManager2
import com.quavalor.elibrary.v3.ELibraryDownloadProgressItem
import com.quavalor.elibrary.v3.ELibraryStrings
import com.quavalor.elibrary.v3.details.ELibraryContentDetailsActivity
import com.quavalor.databinding.ELibraryFavoriteListBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider

class ELibraryFavoriteListActivity : BaseActivityV2<ELibraryFavoriteListBinding>(),
    ELibraryFavoriteListView {

    @Inject
    lateinit var presenter: ELibraryFavoriteListPresenter

    @Inject
    lateinit var downloadManager: ELibraryDownloadManager

    @Inject
    lateinit var schedulerProvider: AppSchedulerProvider

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var downloadManager2: ELibraryDownloadManager2

    @Inject
    lateinit var eLibraryFavoriteItemHelper: ELibraryFavoriteItemHelper

    @Inject
    lateinit var eLibraryDownloadFavoriteItemStatusMapper: ELibraryDownloadFavoriteItemStatusMapper

    private lateinit var adapter: ELibraryFavoriteListAdapter

    override fun getViewBinding() = ELibraryFavoriteListBinding.inflate(layoutInflater)

    /**
     * The presenter is attached before any load call so it has a view to answer to; on a first
     * start, loadFavorites here and refreshFavorites in onResume both run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(view = this)
        presenter.onViewCreated()
        presenter.loadFavorites()
    }

    /**
     * Tells the presenter the view is gone, pairing with the attachView call made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    /**
     * Every menu item is reported as handled, but only the toolbar home button closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = true.also {
        if (item.itemId == android.R.id.home) finish()
    }

    /**
     * The adapter is lateinit and created only here, so showViewModels and
     * onDownloadProgressUpdated must not run before this setup has happened.
     */
    override fun setUpUI() {
        binding.recyclerFavoriteList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = ELibraryFavoriteListAdapter()
        adapter.detailsListener = createDetailsListener()
        adapter.favoriteItemListener = favoriteItemListener
        adapter.viewModelsListener = viewModelsListener
        binding.recyclerFavoriteList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        presenter.refreshFavorites()
    }

    private val favoriteItemListener = object : ELibraryFavoriteItemAdapter.FavoriteItemListener {
        override fun onFavoriteClick(eLibraryFavoriteItemListViewModel: ELibraryFavoriteItemViewModel) {
            presenter.onFavoriteClicked(eLibraryFavoriteItemListViewModel)
        }
    }

    private val viewModelsListener = object : ELibraryFavoriteListAdapter.ViewModelsListener {
        override fun onViewModelsChanged(viewModels: List<ELibraryFavoriteCategoryViewModel>) {
            presenter.onViewModelsChanged(viewModels)
        }
    }

    override fun getToolbarTitle(): Int = ELibraryStrings.favoriteListTitle

    override fun enableBackButton() = true

    override fun changeActivityNameTo(): String = "ELibraryFavouriteListPage"

    override fun showViewModels(categories: List<ELibraryFavoriteCategoryViewModel>) {
        adapter.setData(categories)
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Opens the details screen with the tapped item's content id, title, display date and category
     * name; the item's isUserFavorite value is passed as isFeaturedPublication.
     */
    private fun createDetailsListener(): ELibraryFavoriteItemDetails.DetailsListener {
        return object : ELibraryFavoriteItemDetails.DetailsListener {
            override fun onItemClick(itemViewModel: ELibraryFavoriteItemViewModel) {
                ELibraryContentDetailsActivity.launch(
                    this@ELibraryFavoriteListActivity,
                    uuid = itemViewModel.contentId,
                    title = itemViewModel.title,
                    issueDate = itemViewModel.displayDate,
                    categoryName = itemViewModel.categoryName,
                    isFeaturedPublication = itemViewModel.isUserFavorite
                )
            }
        }
    }

    /**
     * The helper picks the categories that hold the reported download. Each category's position in
     * adapter.viewModels is then used as the index into adapter.groups, so the two lists must keep
     * the same order.
     */
    override fun onDownloadProgressUpdated(eLibraryDownloadProgressItem: ELibraryDownloadProgressItem) {
        val categories = eLibraryFavoriteItemHelper.findCategories(
            currentViewModels = adapter.viewModels,
            progressItem = eLibraryDownloadProgressItem
        )

        categories.forEach { category ->
            adapter.viewModels.indexOf(category).let { index ->
                val group = adapter.groups[index]
                // The list is a new copy but holds the same item objects, so setting
                // downloadStatus below changes the item that the group actually displays.
                val items = group.viewModels.toMutableList()
                val item = eLibraryFavoriteItemHelper.findItem(
                    items = items,
                    progressItem = eLibraryDownloadProgressItem
                )
                // When the helper finds no matching item in this category, nothing is changed or
                // notified.
                item?.let {
                    it.downloadStatus = eLibraryDownloadFavoriteItemStatusMapper.mapToStatus(
                        eLibraryDownloadProgressItem
                    )
                    // The payload marks a partial change: for an item at position 2 in its group,
                    // only row 2 is rebound with the status payload, rather than the whole group
                    // being redrawn.
                    group.notifyItemChanged(items.indexOf(it), "DOWNLOAD_FAVORITE_STATUS_UPDATED")
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; everything it shows comes from the presenter.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ELibraryFavoriteListActivity::class.java))
        }
    }
}
