/*
 * Rebuilds the view's list from the stored favourites and the catalogue on each load and again
 * after each removal. Download progress reaches the view on the UI scheduler from onViewCreated
 * until onViewDestroyed clears the subscription and detaches the view. After that, each view call
 * is skipped by its null check.
 */
package com.quavalor.elibrary.v3.favoritelist

import com.quavalor.elibrary.common.catalogue.CatalogueManager
import com.quavalor.elibrary.v3.ELibraryDownloadManager
import com.quavalor.elibrary.v3.ELibraryFavoriteManager
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The favourites list: the user's favourites grouped by their catalogue category (titles the
 * catalogue does not hold under a nameless group); taking off the last one closes the screen.
 */
class ELibraryFavoriteListPresenter @Inject constructor(
    private val favoriteManager: ELibraryFavoriteManager,
    private val catalogueManager: CatalogueManager,
    private val downloadManager: ELibraryDownloadManager,
    private val schedulerProvider: AppSchedulerProvider
) {
    private var view: ELibraryFavoriteListView? = null
    private val disposables = CompositeDisposable()

    fun attachView(view: ELibraryFavoriteListView) {
        this.view = view
    }

    fun onViewCreated() {
        view?.setUpUI()
        disposables.add(downloadManager.observeDownloadProgress().observeOn(schedulerProvider.ui())
            .subscribe { items -> items.forEach { view?.onDownloadProgressUpdated(it) } })
    }

    fun loadFavorites() {
        val categories = catalogueManager.categories.orEmpty()
        // The first category whose items hold the uuid wins, so a title listed in two categories
        // shows once. groupBy keeps the order of first appearance: favourites A (News), B (none),
        // C (News) give News [A, C], then the nameless group [B].
        val groups = favoriteManager.getFavorites().map { favorite ->
            val category = categories.firstOrNull { category -> category.item.orEmpty().any { it.uuid == favorite.uuid } }
            (category?.catName ?: "") to ELibraryFavoriteItemViewModel(favorite.uuid, favorite.title, "",
                category?.catName.orEmpty(), true)
        }.groupBy({ it.first }, { it.second })
        view?.showViewModels(groups.map { ELibraryFavoriteCategoryViewModel(it.key, it.value) })
    }

    fun refreshFavorites() = loadFavorites()

    fun onFavoriteClicked(viewModel: ELibraryFavoriteItemViewModel) {
        favoriteManager.removeFavorite(viewModel.contentId)
        loadFavorites()
    }

    fun onViewModelsChanged(viewModels: List<ELibraryFavoriteCategoryViewModel>) {
        if (viewModels.isEmpty()) view?.closeScreen()
    }

    fun onViewDestroyed() {
        disposables.clear()
        view = null
    }
}
