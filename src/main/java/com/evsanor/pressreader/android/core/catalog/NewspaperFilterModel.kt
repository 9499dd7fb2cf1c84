/*
 * Holds the settings of one catalog list as a mutable, Java-serializable object. The constructor
 * takes the main criteria, and flags, columns, a category, a search text and an optional book
 * filter are set afterwards through plain properties. The services list is transient and is reset
 * to empty after deserialization, so a restored filter stops limiting by service until services or
 * service is set again. BooksFilter builds its own dotted path from its type and ids.
 */
package com.evsanor.pressreader.android.core.catalog

import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Service
import java.io.ObjectInputStream
import java.io.Serializable

/**
 * What a catalog list shows: which titles (mode, type, category, cids, services) and in what order.
 * NewspaperDbAdapter turns it into a query; path names the list for analytics and deep links.
 */
class NewspaperFilter @JvmOverloads constructor(
    var mode: Mode,
    var title: String = "",
    var sort: SortType = SortType.Date,
    var type: Newspaper.NewspaperType? = null,
    var cid: String? = null,
    var isLatestIssues: Boolean = false,
    cids: List<String> = listOf(),
    @Transient var services: List<Service> = listOf(),
    var isFavorite: Boolean = false,
) : Serializable {

    enum class Mode { All, Downloaded, Favorites, Recently, Featured, FeaturedByHotSpot, Free }

    enum class SortType { Date, Rate, Title, Order, FeaturedOrder, FeaturedByHotSpotOrder }

    /**
     * Starts as the cids constructor argument. cids itself is not kept as a property, so later
     * changes go through cidList.
     */
    var cidList: List<String> = cids
    var path: String = ""
    var skipSupplements = false
    var skipSupplementsSelection = false
    var addSupplementCount = false
    var columns: Array<String>? = null
    var groupData = false
    var featuredByHotSpotCidList: List<String> = listOf()
    var booksFilter: BooksFilter? = null
    var category: Category? = null
    var searchQuery: String? = null

    /**
     * The one service the list is limited to, if any.
     */
    var service: Service?
        get() = services.firstOrNull()
        set(value) {
            // Setting null clears the list, and a non-null value replaces any earlier services
            // with a list of just that one.
            services = listOfNotNull(value)
        }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // defaultReadObject leaves the transient services null, so it is set to an empty list here
        // to keep the non-null Kotlin property valid.
        services = listOf()
    }

    /**
     * A narrower look at the book catalog.
     */
    data class BooksFilter(
        val type: Type = Type.ALL,
        val category: Int? = null,
        val sortBy: String? = null,
        val authorId: Int? = null,
        val seriesId: Int? = null,
        val publisherId: Int? = null,
    ) : Serializable {

        enum class Type {
            ALL, FEATURED, JUST_ADDED, NEWS_RELEASES;

            companion object {
                @JvmStatic
                fun toStringId(type: Type): Int = when (type) {
                    ALL -> R.string.books
                    FEATURED -> R.string.books_featured
                    JUST_ADDED -> R.string.books_just_added
                    NEWS_RELEASES -> R.string.books_new_releases
                }
            }
        }

        /**
         * Joins the lowercase type with each id that is set. For example, FEATURED with category 7
         * and author 3 gives featured.category_7.author_3.
         */
        val path: String
            get() = listOfNotNull(
                type.name.lowercase(),
                category?.let { "category_$it" },
                authorId?.let { "author_$it" },
                seriesId?.let { "series_$it" },
                publisherId?.let { "publisher_$it" },
            ).joinToString(".")
    }

    override fun toString() = "NewspaperFilter($mode, $path, $sort, cid=$cid)"
}
