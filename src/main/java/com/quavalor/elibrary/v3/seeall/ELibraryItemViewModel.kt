package com.quavalor.elibrary.v3.seeall

/** A title of a category's see-all grid. */
class ELibraryItemViewModel(
    val id: String,
    val title: String,
    val author: String,
    val coverUrl: String,
    val bookmarked: Boolean
) {
    var downloadStatus: String = ""
}
