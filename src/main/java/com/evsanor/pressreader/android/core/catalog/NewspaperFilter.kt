/*
 * Builds the NewspaperFilter presets the catalog uses and sorts lists of newspapers and
 * categories. Each factory fixes a mode, a localized title and a sort order, and the richer
 * presets add a path key, column set, grouping and supplement flags. createFeaturedByFilter and
 * createBooksFilter start from createEmptyFilter and override parts of it, so they keep its path,
 * columns and grouping unless they replace them. The sort extensions take a SortType and return
 * new lists, leaving the receiver unchanged.
 */
package com.evsanor.pressreader.android.core.catalog

import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter.Mode
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter.SortType
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter
import com.evsanor.pressreader.android.di.ServiceLocator

const val ACCOUNT_COUNTRY_FILTERING_AMOUNT = 6

/**
 * The sort comes from the user's saved setting, so this filter follows whatever order the user
 * last chose.
 */
fun createEmptyFilter(): NewspaperFilter =
    NewspaperFilter(
        Mode.All,
        ServiceLocator.getInstance().context.getString(R.string.all),
        ServiceLocator.getInstance().userSettings.newspaperSortType
    ).let {
        // This preset and createFavoritesFilter set LOCALSTORE_COLUMNS and groupData; only this
        // one also sets addSupplementCount.
        it.path = "all"
        it.skipSupplements = true
        it.skipSupplementsSelection = true
        it.addSupplementCount = true
        it.columns = NewspaperDbAdapter.LOCALSTORE_COLUMNS
        it.groupData = true
        it
    }

fun createMyDownloadedFilter(sort: SortType): NewspaperFilter =
    NewspaperFilter(
        Mode.Downloaded,
        ServiceLocator.getInstance().context.getString(R.string.downloaded),
        sort
    )

fun createMyPublicationFilter(sort: SortType): NewspaperFilter =
    NewspaperFilter(
        Mode.Favorites,
        ServiceLocator.getInstance().context.getString(R.string.my_publications),
        sort
    )

fun createFavoritesFilter(services: List<Service>): NewspaperFilter =
    NewspaperFilter(
        Mode.Favorites,
        ServiceLocator.getInstance().context.getString(R.string.my_publications),
        ServiceLocator.getInstance().userSettings.newspaperSortType
    ).let {
        it.path = "favorites"
        it.skipSupplements = true
        it.skipSupplementsSelection = true
        it.columns = NewspaperDbAdapter.LOCALSTORE_COLUMNS
        it.groupData = true
        it.services = services
        it
    }

fun createRecentlyReadFilter(): NewspaperFilter =
    NewspaperFilter(
        Mode.Recently,
        ServiceLocator.getInstance().context.getString(R.string.recently_read),
        ServiceLocator.getInstance().userSettings.newspaperSortType
    )

fun createRecommendedFilter(): NewspaperFilter =
    NewspaperFilter(
        Mode.Featured,
        ServiceLocator.getInstance().context.getString(R.string.recommended),
        SortType.FeaturedOrder
    )

fun createTopMagazinesFilter(sort: SortType): NewspaperFilter =
    NewspaperFilter(
        Mode.All,
        ServiceLocator.getInstance().context.getString(R.string.top_magazines),
        sort,
        type = Newspaper.NewspaperType.Magazine
    )

fun createTopNewspapersFilter(sort: SortType): NewspaperFilter =
    NewspaperFilter(
        Mode.All,
        ServiceLocator.getInstance().context.getString(R.string.top_newspapers),
        sort,
        type = Newspaper.NewspaperType.Newspaper
    )

fun createFeaturedByFilter(hotSpotName: String, cidList: List<String>): NewspaperFilter =
    createEmptyFilter().apply {
        // This keeps createEmptyFilter's "all" path and column set and changes only the mode,
        // sort, title and cid list.
        mode = Mode.FeaturedByHotSpot
        sort = SortType.FeaturedByHotSpotOrder
        title = hotSpotName
        featuredByHotSpotCidList = cidList
    }

fun createBooksFilter(name: String? = null, filter: NewspaperFilter.BooksFilter? = null): NewspaperFilter =
    createEmptyFilter().apply {
        type = Newspaper.NewspaperType.Book
        title = name ?: ServiceLocator.getInstance().context.getString(R.string.books)
        // A sub-filter path of "news" gives "books.news". A null filter, or a filter with a null
        // path, gives plain "books".
        path = filter?.path?.let { "books.$it" } ?: "books"
        booksFilter = filter
    }

fun createCategoryFilter(category: Category, sort: SortType): NewspaperFilter =
    NewspaperFilter(Mode.All, category.displayName, sort).apply {
        this.category = category
        path = "category.${category.slug}"
    }

fun createLinkedServiceFilter(service: Service, sort: SortType): NewspaperFilter =
    NewspaperFilter(Mode.All, service.displayName ?: "", sort).apply {
        path = "linked_service.${service.name}"
    }

/**
 * Free, Recently and Favorites each get their own string, and every other mode falls back to the
 * "all" title.
 */
private fun getDefaultTitle(mode: Mode) = when (mode) {
    Mode.Free -> ServiceLocator.getInstance().context.getString(R.string.top_free)
    Mode.Recently -> ServiceLocator.getInstance().context.getString(R.string.recently_read)
    Mode.Favorites -> ServiceLocator.getInstance().context.getString(R.string.my_publications)
    else -> ServiceLocator.getInstance().context.getString(R.string.all)
}

/**
 * Only Featured has a fixed order, and every other mode uses the user's saved sort type.
 */
private fun getDefaultSort(mode: Mode) = when (mode) {
    Mode.Featured -> SortType.FeaturedOrder
    else -> ServiceLocator.getInstance().userSettings.newspaperSortType
}

fun List<Newspaper>.sortedNewspapers(
    sort: NewspaperFilter.SortType = NewspaperFilter.SortType.Rate,
    customCidOrder: List<String>? = emptyList()
): List<Newspaper> {
    return when (sort) {
        NewspaperFilter.SortType.Date -> sortedByDescending { it.latestIssueDate }
        // Higher rate comes first, and equal rates are ordered by title A to Z.
        NewspaperFilter.SortType.Rate -> sortedWith(compareByDescending<Newspaper> { it.rate }.thenBy { it.title })
        NewspaperFilter.SortType.Title -> sortedBy { it.titleSimplified }
        NewspaperFilter.SortType.Order -> sortedBy { it.order }
        NewspaperFilter.SortType.FeaturedOrder -> sortedBy { it.featuredOrder }

        NewspaperFilter.SortType.FeaturedByHotSpotOrder -> {
            // indexOf gives -1 for a cid missing from customCidOrder, so unlisted papers sort
            // ahead of listed ones. For order ["b","a"] with papers a, b, c the result is c, b, a.
            // A null order gives -1 for every paper, and the stable sort then keeps the input
            // order.
            sortedWith { left, right ->
                val leftIndex = customCidOrder?.indexOf(left.cid) ?: -1
                val rightIndex = customCidOrder?.indexOf(right.cid) ?: -1
                leftIndex.compareTo(rightIndex)
            }
        }
    }
}

fun List<Category>.sortCategories(sort: NewspaperFilter.SortType = NewspaperFilter.SortType.Title): List<Category> {
    return when (sort) {
        NewspaperFilter.SortType.Title -> sortedBy { it.displayName }
        // Equal order values are broken by display name, and any sort other than Title or Order
        // falls back to display name.
        NewspaperFilter.SortType.Order -> sortedWith(compareBy({ it.order }, { it.displayName }))
        else -> sortedBy { it.displayName }
    }
}

// Moves up to ACCOUNT_COUNTRY_FILTERING_AMOUNT newspapers of the given country to the front of the list
fun List<Newspaper>.sortByRegion(countryCode: String?): List<Newspaper> {
    val newSortedList = toMutableList()
    val newspapersForSorting = mutableListOf<Newspaper>()
    for (newspaper in newSortedList) {
        // The loop stops once it has collected ACCOUNT_COUNTRY_FILTERING_AMOUNT matches, so any
        // later papers from that country keep their place.
        if (newspapersForSorting.size == ACCOUNT_COUNTRY_FILTERING_AMOUNT) break
        if (newspaper.countryISOCode.equals(countryCode, ignoreCase = true)) {
            newspapersForSorting.add(newspaper)
        }
    }
    if (newspapersForSorting.isNotEmpty()) {
        // Removing the collected papers and inserting them at index 0 keeps their original
        // relative order at the front. The rest of the list also keeps its order.
        newSortedList.removeAll(newspapersForSorting)
        newSortedList.addAll(0, newspapersForSorting)
    }
    return newSortedList
}
