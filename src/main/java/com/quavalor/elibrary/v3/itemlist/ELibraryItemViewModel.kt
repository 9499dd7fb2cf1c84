package com.quavalor.elibrary.v3.itemlist

/** A downloaded issue in the downloads tab. */
class ELibraryItemViewModel(
    private val uuid: String,
    private val title: String,
    private val categoryName: String,
    private val issueDate: String,
    val coverUrl: String
) {
    fun uuid() = uuid

    fun title() = title

    fun categoryName() = categoryName

    fun issueDate() = issueDate

    /** A downloaded issue is opened as the issue of its date, not as the title's featured one. */
    fun isFeatured() = false
}
