package com.quavalor.elibrary.v3.search

/** A title the search lists: its uuid, title, category (shown as its byline) and favourite mark. */
class ELibrarySearchResultViewModel(
    val id: String,
    val title: String,
    val author: String,
    val bookmarked: Boolean
)
