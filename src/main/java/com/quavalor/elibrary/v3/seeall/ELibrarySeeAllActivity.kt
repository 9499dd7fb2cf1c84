/*
 * Shows one category's items in a two-column grid, taking the category id and display name from
 * the launching intent. onCreate attaches the presenter and asks it to load the category. The
 * presenter returns items through showCategories and reports download progress through
 * onDownloadProgressChanged, which updates a single grid cell. The injected CompositeDisposable is
 * shared with the adapter, and onDestroy clears it before detaching the presenter.
 */
package com.quavalor.elibrary.v3.seeall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.GridLayoutManager

import com.quavalor.baseui.BaseActivityV2
import com.quavalor.baseui.FoundationActivityLauncher
import com.quavalor.elibrary.v3.details.ELibraryContentDetailsActivity
import com.quavalor.elibrary.v3.ELibraryDownloadManager
import com.selvilor.elibrary.database.ELibraryRepository
import com.quavalor.elibrary.v3.ELibraryDownloadProgressItem
import com.quavalor.elibrary.v3.ELibraryFavoriteManager

import com.quavalor.databinding.ELibrarySeeAllBinding
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ELibrarySeeAllActivity : BaseActivityV2<ELibrarySeeAllBinding>(),
                               ELibrarySeeAllView {

    /**
     * The extra keys written here must match the ones read back by categoryId and
     * getFormattedCategoryName.
     */
    companion object Starter {
        fun start(context: Context, categoryId: Int, formattedCategoryName: String) {
            val intent = Intent(context, ELibrarySeeAllActivity::class.java)
            intent.putExtra("CATEGORY_ID", categoryId)
            intent.putExtra("FORMATTED_CATEGORY_NAME", formattedCategoryName)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: ELibrarySeeAllPresenter

    @Inject
    lateinit var appSchedulerProvider: AppSchedulerProvider

    @Inject
    lateinit var eLibraryRepository: ELibraryRepository

    @Inject
    lateinit var eLibraryDownloadManager: ELibraryDownloadManager

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var eLibraryFavoriteManager: ELibraryFavoriteManager

    @Inject
    lateinit var eLibrarySeeAllItemHelper: ELibrarySeeAllItemHelper

    @Inject
    lateinit var eLibraryDownloadSeeAllItemStatusMapper: DownloadSeeAllItemStatusMapper

    @Inject
    lateinit var foundationActivityLauncher: FoundationActivityLauncher

    /**
     * Read from the intent on each access; an intent without the extra yields 0.
     */
    private val categoryId: Int
        get() =
            intent.getIntExtra("CATEGORY_ID", 0)

    /**
     * Null when the extra is missing, which leaves the toolbar title null in setUpUI.
     */
    private fun getFormattedCategoryName(): String? = intent.getStringExtra("FORMATTED_CATEGORY_NAME")

    private lateinit var adapter: ELibrarySeeAllAdapter

    override fun changeActivityNameTo(): String {
        return "ELibraryCategoryListPage"
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    /**
     * Returns 0 here; the toolbar title is instead set from the intent extra in setUpUI.
     */
    override fun getToolbarTitle(): Int {
        return 0
    }

    override fun getViewBinding(): ELibrarySeeAllBinding =
        ELibrarySeeAllBinding.inflate(layoutInflater)

    /**
     * Progress events for items not shown in the adapter are ignored. For a match, the status is
     * written into the existing view model and only that row is rebound with a payload, so a match
     * at position 2 refreshes just cell 2.
     */
    override fun onDownloadProgressChanged(
        eLibraryDownloadProgressItem: ELibraryDownloadProgressItem) {
        val viewModel =
            eLibrarySeeAllItemHelper
                .findViewModel(adapter.viewModels, eLibraryDownloadProgressItem)

        if (viewModel != null) {
            val status = eLibraryDownloadSeeAllItemStatusMapper.map(eLibraryDownloadProgressItem)
            viewModel.downloadStatus = status
            val id = adapter.viewModels.indexOf(viewModel)
            adapter.notifyItemChanged(id, "DOWNLOAD_SEE_ALL_STATUS_UPDATED")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation from saved state the launcher is asked to open home, yet this method
        // still goes on to attach the presenter and load data.
        if (savedInstanceState != null) { // activity is being recreated from saved state
            foundationActivityLauncher.launchHome(this)
        }
        // The view is attached before any load call so the presenter has a target for
        // showCategories.
        presenter.attachView(this)
        presenter.onViewCreated()
        presenter.loadInitialData()
        presenter.loadCategory(categoryId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared disposable also drops the subscriptions the adapter added to it;
        // unlike dispose, clear leaves the container usable.
        compositeDisposable.clear()
        presenter.onViewDestroyed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun setUpUI() {
        binding.toolbarLayout.toolbar.title = getFormattedCategoryName()
        binding.seeAllRecyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter =
            ELibrarySeeAllAdapter(compositeDisposable, appSchedulerProvider, eLibraryFavoriteManager)
        binding.seeAllRecyclerView.adapter = adapter

        // Item taps have two routes: this listener opens the details screen directly, while the
        // adapter listener below forwards the item to the presenter.
        adapter.setItemClickListener(itemClickListener)

        adapter.setAdapterListener(
            object : ELibrarySeeAllAdapter.SeeAllAdapterListener {
                override fun onAdapterItemClick(eLibraryItemViewModel: ELibraryItemViewModel) {
                    presenter.onCategoryItemSelected(eLibraryItemViewModel)
                }
            }
        )
    }

    /**
     * Initialized at construction, so it exists before setUpUI hands it to the adapter.
     */
    private val itemClickListener = object : SeeAllItemClicks.SeeAllItemClickListener {
        override fun onItemClick(itemViewModel: ELibraryItemViewModel) {
            ELibraryContentDetailsActivity.launch(
                this@ELibrarySeeAllActivity,
                uuid = itemViewModel.id,
                title = itemViewModel.title,
                categoryName = itemViewModel.author,
                issueDate = "",
                isFeaturedPublication = itemViewModel.bookmarked
            )
        }
    }

    /**
     * Replaces the grid items; the adapter must already exist from setUpUI.
     */
    override fun showCategories(categories: List<ELibraryItemViewModel>) {
        adapter.setViewModels(categories)
    }
}
