package com.quavalor.elibrary.v3.favoritelist

/** A favourite title in the favourites list. */
class ELibraryFavoriteItemViewModel(
    val contentId: String,
    val title: String,
    val displayDate: String,
    val categoryName: String,
    val isUserFavorite: Boolean
) {
    var downloadStatus: String = ""
}
