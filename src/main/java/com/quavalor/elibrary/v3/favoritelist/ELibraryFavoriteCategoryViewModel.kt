package com.quavalor.elibrary.v3.favoritelist

/** A category of the favourites list with its favourite titles. */
class ELibraryFavoriteCategoryViewModel(val title: String, val viewModels: List<ELibraryFavoriteItemViewModel>)
