/*
 * Drives the all-titles tab. loadContent asks the catalogue presenter for the catalogue, and
 * refreshContent asks the sync manager, both with this object as the listener. onCategoriesLoaded
 * turns each category into a row, keeping only titles and categories that the catalogue manager's
 * filters allow, and posts the result to the UI scheduler. The view lives in a nullable field set
 * by setView and cleared by onViewDestroyed. Every view call uses ?., so work posted after
 * destruction does nothing. A title's action button looks it up in APXManager and hands it to the
 * download manager.
 */
package com.quavalor.elibrary.v3

import android.app.Application
import android.content.Context
import com.quavalor.elibrary.catalogue.CatalogueContract
import com.quavalor.elibrary.catalogue.beans.Category
import com.quavalor.elibrary.catalogue.beans.Item
import com.quavalor.elibrary.catalogue.data.CatalogueSyncManager
import com.quavalor.elibrary.common.catalogue.CatalogueManager
import com.quavalor.elibrary.persistence.DisposableManager
import com.quavalor.elibrary.v3.category.ELibraryCategory
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import com.tornemex.pax.sdk.APXDownloadableItem
import com.tornemex.pax.sdk.APXManager
import javax.inject.Inject

/**
 * The all-titles tab: the catalogue of the e-library's content server, a row per category (as the
 * filter narrows them), and the download a title's action starts.
 */
class ELibraryAllContentPresenter @Inject constructor(
    private val context: Context,
    private val catalogue: CatalogueContract.CataloguePresenterContract,
    private val disposableManager: DisposableManager,
    private val catalogueSync: CatalogueSyncManager,
    private val catalogueManager: CatalogueManager,
    private val downloadManager: ELibraryDownloadManager,
    private val schedulerProvider: AppSchedulerProvider
) : CatalogueContract.CatalogueListener {
    private var view: ELibraryAllContentContract? = null

    fun setView(view: ELibraryAllContentContract) {
        this.view = view
    }

    fun onViewCreated() {
        view?.showLoadingPlaceholder()
    }

    /** Sets up the e-library client and signs in as the catalogue screens do; the catalogue follows. */
    fun loadContent() {
        view?.showLoadingSpinner(false)
        catalogue.loadCatalogue(context.applicationContext as Application, this, disposableManager)
    }

    fun refreshContent() {
        // A refresh goes through the sync manager rather than the catalogue presenter, still
        // reporting back to this listener.
        view?.showLoadingSpinner(true)
        catalogueSync.syncCatalog(this)
    }

    /**
     * Example: category A holds x (en) and y (fr), and only en is selected. A keeps x. A category
     * left with no titles is dropped, and so is one whose title a category filter lists as
     * unselected.
     */
    override fun onCategoriesLoaded(categories: List<Category>) {
        // the filter's choices (categories, languages) narrow what is shown
        val shown = categories.map { category ->
            ELibraryCategory(category.id, category.catName, category.item.orEmpty().filter { isSelected(it) }.map {
                ELibraryCategory.ELibraryItemViewModel(it.uuid, it.geteLibraryAPXItem().title, category.catName)
            })
        }.filter { it.items.isNotEmpty() && isSelected(it.title) }
        // posted: the tab's view asks for the content before its list exists
        schedulerProvider.ui().scheduleDirect {
            view?.hideLoadingSpinner()
            view?.showCategories(shown)
            if (shown.isEmpty()) view?.showEmptyView() else view?.hideEmptyView()
        }
    }

    /**
     * The selected language codes are read again for each title. With none selected, every title
     * is kept. With en selected, a title in fr and en is kept and one only in fr is not.
     */
    private fun isSelected(item: Item): Boolean {
        val languages = catalogueManager.languageFilters.orEmpty().filter { it.isSelected }.map { it.filterItemCode }
        return languages.isEmpty() || item.geteLibraryAPXItem().languages.orEmpty().any { it in languages }
    }

    /**
     * Filters Magazines (selected) and News (unselected): Magazines is shown, News hidden, and
     * Comics shown because no filter names it. An empty filter list shows every category.
     */
    private fun isSelected(categoryName: String): Boolean {
        val filters = catalogueManager.categoryFilters.orEmpty()
        return filters.none { it.filterItemCode == categoryName } ||
            filters.any { it.filterItemCode == categoryName && it.isSelected }
    }

    override fun onError(errorCode: String?) {
        schedulerProvider.ui().scheduleDirect {
            view?.hideLoadingSpinner()
            view?.showContentNotLoadedMessage()
        }
    }

    /**
     * Handled exactly like an error; the code is not used.
     */
    override fun onNetworkUnavailable(errorCode: String?) = onError(errorCode)

    fun onDownloadProgressUpdated(items: List<ELibraryDownloadProgressItem>) {
        // The whole batch is posted as one UI task, and each item is reported in list order.
        schedulerProvider.ui().scheduleDirect { items.forEach { view?.onDownloadProgress(it) } }
    }

    fun onItemActionClick(itemViewModel: ELibraryCategory.ELibraryItemViewModel) {
        // Returns without effect when the id is unknown or the item is not downloadable. A title
        // already downloaded starts nothing, so repeated taps on it do nothing.
        val item = APXManager.getInstance().getItem(itemViewModel.contentId) as? APXDownloadableItem ?: return
        if (!item.isDownloaded) downloadManager.download(item)
    }

    /**
     * Callbacks still queued on the UI scheduler then find no view and skip their updates.
     */
    fun onViewDestroyed() {
        view = null
    }
}
