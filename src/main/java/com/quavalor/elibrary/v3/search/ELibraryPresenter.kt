/*
 * Flattens every category's items into search rows, marks those whose uuid is among the stored
 * favourites, and shows them at once; nothing here filters by text.
 */
package com.quavalor.elibrary.v3.search

import com.quavalor.elibrary.common.catalogue.CatalogueManager
import com.quavalor.elibrary.v3.ELibraryFavoriteManager
import javax.inject.Inject

/** The e-library's search: every title of the catalogue, which the screen then narrows as the user types. */
class ELibraryPresenter @Inject constructor(
    private val catalogueManager: CatalogueManager,
    private val favoriteManager: ELibraryFavoriteManager
) {
    private var view: ELibraryView? = null

    fun attachView(view: ELibraryView) {
        this.view = view
    }

    fun onViewCreated() {
        view?.setUpUI()
    }

    fun loadInitialData() {
        val favorites = favoriteManager.getFavorites().map { it.uuid }.toSet()
        val results = catalogueManager.categories.orEmpty().flatMap { category ->
            category.item.orEmpty().map {
                ELibrarySearchResultViewModel(it.uuid, it.geteLibraryAPXItem().title, category.catName, it.uuid in favorites)
            }
        }.distinctBy { it.id }
        view?.showSearchResults(results)
    }
}
