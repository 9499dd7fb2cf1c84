/*
 * Shows e-library content as category rows in a vertical RecyclerView, as a pager page driven by a
 * presenter through the ELibraryAllContentContract callbacks. Construction runs initView, which
 * inflates the layout, registers the view with the presenter, starts loading and wires the
 * category adapter. Presenter callbacks then switch between the placeholder, error and empty
 * views, push categories into the adapter, and patch single items as download progress arrives.
 * Download progress is observed on the io scheduler and handed to the presenter, with the
 * subscription held in the shared CompositeDisposable.
 */
package com.quavalor.elibrary.v3

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.elibrary.v3.details.ELibraryContentDetailsActivity
import com.quavalor.elibrary.v3.search.ELibrarySearchActivity
import com.quavalor.elibrary.v3.seeall.ELibrarySeeAllActivity
import io.reactivex.disposables.CompositeDisposable
import com.quavalor.elibrary.v3.category.ELibraryCategory
import com.quavalor.elibrary.v3.category.ELibraryCategoryAdapter
import com.quavalor.databinding.ELibraryAllContentBinding
import com.quavalor.elibrary.v3.itemlist.ELibraryItemAdapter
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider as AppSchedulerProvider2

@SuppressLint("ViewConstructor")
class ELibraryAllContentView(
    context: Context,
    private val eLibraryAllContentPresenter: ELibraryAllContentPresenter,
    private val eLibraryFavoriteManager: ELibraryFavoriteManager,
    private val eLibraryDownloadManager: ELibraryDownloadManager2,
    private val appSchedulerProvider: AppSchedulerProvider2,
    private val compositeDisposable: CompositeDisposable,
    private val eLibraryDownloadItemStatusMapper: ELibraryDownloadItemStatusMapper,
    private val eLibraryItemHelper: ELibraryItemHelper
) : LinearLayout(context), ViewPagerAdapter.PageContainer, ELibraryAllContentContract {

    private lateinit var binding: ELibraryAllContentBinding
    private lateinit var adapter: ELibraryCategoryAdapter
    /**
     * Set on the first hideLoadingSpinner and reset only in initView, so after one load finishes,
     * later loads skip the dialog unless forced.
     */
    private var spinnerHidden = false
    /**
     * Kept alongside the adapter so findCategoryTitle can look up titles; it starts empty, so
     * lookups before showCategories return an empty title.
     */
    private var categories = listOf<ELibraryCategory>()

    override fun getTitle(): String = context.getString(ELibraryStrings.common_eLibrary)

    fun refresh() {
        eLibraryAllContentPresenter.refreshContent()
    }

    override fun showLoadingPlaceholder() {
        binding.loadingPlaceHolder.visibility = View.VISIBLE
        binding.allContentRecyclerView.visibility = View.GONE
        binding.retryContentView.visibility = View.GONE
        binding.errorContentView.visibility = View.GONE
    }

    override fun showCategories(categories: List<ELibraryCategory>) {
        this.categories = categories
        // The same list goes to the adapter, keeping adapter positions aligned with this list.
        adapter.viewModels = categories
    }

    // Once the spinner has been hidden, it is only shown again when forced
    override fun showLoadingSpinner(forceShowLoading: Boolean) {
        if (forceShowLoading || !spinnerHidden) {
            // The view must be created with an ELibraryContentActivity as its context; any other
            // context makes this cast throw.
            val contentActivity = context as ELibraryContentActivity
            contentActivity.showSqLoadingDialog()
        }
    }

    override fun hideLoadingSpinner() {
        spinnerHidden = true
        val contentActivity = context as ELibraryContentActivity
        contentActivity.hideSqLoadingDialog()
    }

    override fun showContentNotLoadedMessage() {
        binding.loadingPlaceHolder.visibility = View.GONE
        binding.allContentRecyclerView.visibility = View.GONE
        binding.retryContentView.visibility = View.GONE
        binding.errorContentView.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding.eLibraryEmptyView.visibility = View.GONE
    }

    override fun showEmptyView() {
        binding.eLibraryEmptyView.visibility = View.VISIBLE
    }

    // Updates the download status of the matching item in every category row that contains it
    override fun onDownloadProgress(eLibraryDownloadProgressItem: ELibraryDownloadProgressItem) {
        eLibraryItemHelper.findCategoriesWithItem(adapter.viewModels, eLibraryDownloadProgressItem).forEach {
            // The category's position in viewModels picks its item adapter, so getItemAdapters()
            // must stay in the same order as viewModels.
            val viewModel = adapter.getItemAdapters()[adapter.viewModels.indexOf(it)]
            val items = viewModel.viewModels.toMutableList()
            // A category that no longer holds the item is skipped rather than ending the whole
            // loop.
            val item = eLibraryItemHelper.findItem(items, eLibraryDownloadProgressItem) ?: return@forEach
            item.setDownloadStatus(eLibraryDownloadItemStatusMapper.map(eLibraryDownloadProgressItem))
            // Sending a payload makes RecyclerView pass it to the partial bind instead of
            // requesting a full rebind of the row.
            viewModel.notifyItemChanged(items.indexOf(item), "DOWNLOAD_STATUS_UPDATED")
        }
    }

    private fun initView() {
        // Inflates straight into this LinearLayout, so the binding's views are children of this
        // page.
        binding = ELibraryAllContentBinding.inflate(LayoutInflater.from(context), this, true)
        eLibraryAllContentPresenter.setView(this)
        eLibraryAllContentPresenter.onViewCreated()
        eLibraryAllContentPresenter.loadContent()

        binding.allContentRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ELibraryCategoryAdapter(eLibraryFavoriteManager, appSchedulerProvider, compositeDisposable).apply {
            bindAdapterCallbacks()
        }
        binding.allContentRecyclerView.adapter = adapter

        binding.filterButton.setOnClickListener {
            (context as ELibraryContentActivity).resultLauncher.launch(null)
        }

        binding.searchButton.setOnClickListener {
            ELibrarySearchActivity.start(context)
        }

        // No observeOn is applied, so onDownloadProgressUpdated runs on the thread that emits,
        // which subscribeOn puts on the io scheduler unless the source switches threads.
        val progressDisposable = eLibraryDownloadManager.observeDownloadProgress()
            .subscribeOn(appSchedulerProvider.io())
            .subscribe { items -> eLibraryAllContentPresenter.onDownloadProgressUpdated(items) }

        // This view only adds to the shared disposable and never clears it, so whoever owns
        // compositeDisposable ends the subscription.
        compositeDisposable.add(progressDisposable)
        // Starting with the flag cleared lets the first load show the spinner.
        spinnerHidden = false
    }

    private fun ELibraryCategoryAdapter.bindAdapterCallbacks() {
        setItemClickListener(
            object : ItemClickCallbacks.ItemClickListener {
                override fun onItemClick(itemViewModel: ELibraryCategory.ELibraryItemViewModel) {
                    ELibraryContentDetailsActivity.launch(context, title = itemViewModel.title, uuid = itemViewModel.contentId, isFeaturedPublication = false, issueDate = "", categoryName = itemViewModel.categoryName)
                }
            })
        setCategoryClickListener(
            object : CategoryClickCallbacks.CategoryClickListener {
                override fun onCategoryClick(categoryId: Int) {
                    // The label picks the view's context explicitly, since this code runs with the
                    // adapter as receiver.
                    ELibrarySeeAllActivity.start(this@ELibraryAllContentView.context, categoryId, findCategoryTitle(categoryId))
                }
            })
        setSectionClickListener(object : ELibraryItemAdapter.SectionClickListener {
            override fun onSectionItemClick(eLibraryItemViewModel: ELibraryCategory.ELibraryItemViewModel) {
                eLibraryAllContentPresenter.onItemActionClick(eLibraryItemViewModel)
            }
        })
    }

    /**
     * Returns an empty title when no category matches; with categories 3 and 7 loaded, id 5 gives
     * "".
     */
    private fun findCategoryTitle(categoryId: Int): String = categories.find { it.categoryId == categoryId }?.title.orEmpty()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching only tells the presenter; the download subscription stays in
        // compositeDisposable.
        eLibraryAllContentPresenter.onViewDestroyed()
    }

    init {
        // The init block comes after the property initializers, so spinnerHidden and categories
        // already hold their defaults when initView runs.
        initView()
    }
}
