/*
 * Shows one category's titles, marking a title as favourite when its uuid is stored. After
 * loadInitialData, it streams download progress to the view on the UI scheduler until
 * onViewDestroyed clears it. A title's action looks the uuid up in APXManager and starts a
 * download only for a downloadable item not yet downloaded.
 */
package com.quavalor.elibrary.v3.seeall

import com.quavalor.elibrary.common.catalogue.CatalogueManager
import com.quavalor.elibrary.v3.ELibraryDownloadManager
import com.quavalor.elibrary.v3.ELibraryFavoriteManager
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import com.tornemex.pax.sdk.APXDownloadableItem
import com.tornemex.pax.sdk.APXManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** A category's see-all grid: its titles from the catalogue, and the downloads their action starts. */
class ELibrarySeeAllPresenter @Inject constructor(
    private val catalogueManager: CatalogueManager,
    private val favoriteManager: ELibraryFavoriteManager,
    private val downloadManager: ELibraryDownloadManager,
    private val schedulerProvider: AppSchedulerProvider
) {
    private var view: ELibrarySeeAllView? = null
    private val disposables = CompositeDisposable()

    fun attachView(view: ELibrarySeeAllView) {
        this.view = view
    }

    fun onViewCreated() {
        view?.setUpUI()
    }

    /** Follows the downloads' progress for the grid. */
    fun loadInitialData() {
        disposables.add(downloadManager.observeDownloadProgress().observeOn(schedulerProvider.ui())
            .subscribe { items -> items.forEach { view?.onDownloadProgressChanged(it) } })
    }

    fun loadCategory(categoryId: Int) {
        // An unknown category id shows nothing and leaves the previous list in place.
        val category = catalogueManager.getCategoryById(categoryId) ?: return
        val favorites = favoriteManager.getFavorites().map { it.uuid }.toSet()
        view?.showCategories(category.item.orEmpty().map {
            // The author slot carries the category name, and the empty cover URL makes bind clear
            // the cover image.
            ELibraryItemViewModel(it.uuid, it.geteLibraryAPXItem().title, category.catName, "", it.uuid in favorites)
        })
    }

    fun onCategoryItemSelected(itemViewModel: ELibraryItemViewModel) {
        // A result that is not an APXDownloadableItem, null included, is ignored.
        val item = APXManager.getInstance().getItem(itemViewModel.id) as? APXDownloadableItem ?: return
        if (!item.isDownloaded) downloadManager.download(item)
    }

    fun onViewDestroyed() {
        disposables.clear()
        view = null
    }
}
