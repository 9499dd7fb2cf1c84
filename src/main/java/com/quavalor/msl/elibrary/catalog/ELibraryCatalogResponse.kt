/*
 * Nests the catalog data as a list of categories, each holding its own items, plus one
 * downloadAvailable flag for the whole response.
 */
package com.quavalor.msl.elibrary.catalog

import androidx.annotation.Keep

@Keep
data class ELibraryCatalogResponse(
    val categories: List<ELibraryCategory>,
    val downloadAvailable: Boolean
) {

    @Keep
    data class ELibraryCategory(
        val categoryId: Int,
        val categoryName: String,
        val displayName: String,
        val publications: List<ELibraryItem> = emptyList()
    )

    @Keep
    data class ELibraryItem(
        val cid: String,
        val name: String,
        val displayName: String,
        val language: String,
        val imageUrl: String,
        val issueDate: String
    )
}
