package com.quavalor.elibrary.v3

import com.selvilor.elibrary.database.ELibraryEntity

/** The favourites tab as its presenter drives it. */
interface ELibraryFavouritesView {
    fun showEntities(eLibraryEntities: List<ELibraryEntity>)

    fun showImageTiles(imageUrls: List<String>)

    fun showLoading()

    fun hideBottomBar()

    fun showBottomBar()
}
