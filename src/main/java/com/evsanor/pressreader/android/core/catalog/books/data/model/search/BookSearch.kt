/*
 * Data shapes for a book search and its answer. A first request carries optional criteria, flags
 * and an aggregates request, and a follow-up request resumes from a continuation token. The
 * response holds groups of books plus counts, and every response field is nullable, so readers
 * must handle absent groups, items or buckets.
 */
package com.evsanor.pressreader.android.core.catalog.books.data.model.search

import com.evsanor.pressreader.android.core.catalog.books.data.model.Book

/**
 * The body of a book search: every criterion is optional.
 */
data class BookSearchRequestDto(
    val query: String? = null,
    val languages: List<String>? = null,
    val categories: List<Int>? = null,
    val series: List<Int>? = null,
    val contributors: List<BookSearchContributorRequest>? = null,
    val limit: Int = 20,
    val flags: List<BookSearchFlagDto> = emptyList(),
    val aggregates: BookSearchAggregatesRequest? = null,
    val publishers: List<Int>? = null
)

data class BookSearchContributorRequest(val id: Int, val role: String)

data class BookSearchContinuationRequestBody(val continuationToken: String, val limit: Int)

@Suppress("EnumEntryName")
enum class BookSearchFlagDto { featured, justAdded, newRelease }

/**
 * Which counts the search answer should include (by category and language), within a category
 * when one is given.
 */
data class BookSearchAggregatesRequest(val category: Int?, val fields: List<String>) {
    /**
     * create always requests both the category and language fields, so only the category scope
     * varies.
     */
    companion object {
        @JvmStatic
        fun create(category: Int? = null) = BookSearchAggregatesRequest(category, listOf("category", "language"))
    }
}

data class BookSearchResponse(
    val groups: List<Group>? = null,
    val meta: Meta? = null
) {
    data class Group(val id: Int?, val items: List<Book>?, val continuationToken: String?)

    data class Meta(val aggregates: Aggregates?)

    data class Aggregates(val category: List<Bucket<CategoryData>>?, val language: List<Bucket<LanguageData>>?)

    /**
     * Pairs a count with typed data, CategoryData or LanguageData, for one aggregate value.
     */
    data class Bucket<T>(val id: Int?, val count: Int?, val data: T)

    data class CategoryData(val id: Int?, val name: String?, val slug: String?)

    data class LanguageData(val name: String?, val code: String?)
}
