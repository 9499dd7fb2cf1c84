/*
 * Callback through which the favourites list reports a tapped favourite.
 */
package com.quavalor.elibrary.v3.favoritelist

interface ELibraryFavoriteItemDetails {
    interface DetailsListener {
        fun onItemClick(itemViewModel: ELibraryFavoriteItemViewModel)
    }
}
