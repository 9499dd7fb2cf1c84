package com.quavalor.elibrary.v3

import com.selvilor.elibrary.database.ELibraryEntity
import javax.inject.Inject

/** The favourites tab: up to five covers of the user's favourites, or the way to add some. */
class ELibraryFavoritePresenter @Inject constructor(private val favoriteManager: ELibraryFavoriteManager) {
    private var view: ELibraryFavouritesView? = null

    fun attachView(view: ELibraryFavouritesView) {
        this.view = view
    }

    fun loadFavorites() {
        val favorites = favoriteManager.getFavorites()
        if (favorites.isEmpty()) {
            view?.showLoading()
            view?.hideBottomBar()
        } else {
            view?.showEntities(favorites)
            view?.showBottomBar()
        }
    }

    /** The tile layout holds as many tiles as the favourites, five at most. */
    fun onEntitiesShown(entities: List<ELibraryEntity>) {
        view?.showImageTiles(entities.take(5).map { favoriteManager.coverUrl(it.uuid) })
    }

    fun onViewResumed() = loadFavorites()

    fun onViewDestroyed() {
        view = null
    }
}
