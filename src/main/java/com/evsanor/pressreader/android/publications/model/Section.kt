package com.evsanor.pressreader.android.publications.model

import com.evsanor.pressreader.android.core.catalog.NewspaperFilter

/**
 * A list of the catalogue's latest issues: the order of its titles and which titles it holds.
 */
data class Section(
    val sort: Sort = Sort.Date,
    val cidFilter: CidFilter = CidFilter.All
)

/** The orders a section's titles can be listed in. */
enum class Sort { Date, Rate, Title, Order }

fun Sort.toNewspaperFilterSortType(): NewspaperFilter.SortType = when (this) {
    Sort.Date -> NewspaperFilter.SortType.Date
    Sort.Rate -> NewspaperFilter.SortType.Rate
    Sort.Title -> NewspaperFilter.SortType.Title
    Sort.Order -> NewspaperFilter.SortType.Order
}
