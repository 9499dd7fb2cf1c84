/*
 * Fetches book catalog data from the book catalog service and turns the JSON replies into the
 * app's book models. Most calls build a JsonRequestHelper from the catalog base URL, the primary
 * service and a relative path, send a GET or a POST with a null-keeping JSON body, and map the
 * JsonElement reply through one of the private parse helpers into an RxJava Single. The two search
 * overloads work as a pair: the first starts a filtered search and the second fetches further
 * pages with the continuation token it returns. The grouped search reshapes the reply into
 * per-category lists plus category and language aggregates. The featured call goes through
 * BooksServices inside safeApiCallFlow and passes the online services access token.
 */
package com.evsanor.pressreader.android.core.catalog.books.data.dataSource

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.catalog.books.data.model.BooksAggregates.Language
import com.evsanor.pressreader.android.core.catalog.books.data.api.BooksServices
import com.evsanor.pressreader.android.core.catalog.books.data.model.Book
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookCategory
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookPagedResult
import com.evsanor.pressreader.android.core.catalog.books.data.model.BooksAggregates
import com.evsanor.pressreader.android.core.catalog.books.data.model.BooksByCategory
import com.evsanor.pressreader.android.core.catalog.books.data.model.BooksByCategoryWithAggregates
import com.evsanor.pressreader.android.core.catalog.books.data.model.BooksId
import com.evsanor.pressreader.android.core.catalog.books.data.model.search.BookSearchAggregatesRequest
import com.evsanor.pressreader.android.core.catalog.books.data.model.search.BookSearchContinuationRequestBody
import com.evsanor.pressreader.android.core.catalog.books.data.model.search.BookSearchContributorRequest
import com.evsanor.pressreader.android.core.catalog.books.data.model.search.BookSearchFlagDto
import com.evsanor.pressreader.android.core.catalog.books.data.model.search.BookSearchRequestDto
import com.evsanor.pressreader.android.core.catalog.books.data.model.search.BookSearchResponse
import com.evsanor.pressreader.android.core.net.JsonRequestHelper
import com.evsanor.pressreader.android.core.net.OnlineServicesAccessTokenProvider
import com.evsanor.pressreader.android.core.resources.ResourceUrl
import com.evsanor.pressreader.android.core.utils.Serializer
import com.evsanor.pressreader.android.core.utils.safeApiCallFlow

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class BooksRemoteDataSource @Inject constructor(
    private val serviceManager: ServiceManager,
    private val booksServices: BooksServices,
    private val onlineServicesAccessTokenProvider: OnlineServicesAccessTokenProvider
) {
    /**
     * Null properties are written as JSON null instead of being left out; every request body here
     * is serialized with this instance.
     */
    private val bookSearchRequestBodyGson = GsonBuilder()
        .serializeNulls()
        .create()

    /**
     * Read on each access, so a new catalog URL takes effect on the next request.
     */
    private val baseUrl: String
        get() = ResourceUrl.BOOK_CATALOG_SERVICE.url ?: ""

    /**
     * The path is appended as is, with no separator added between base URL and path.
     */
    private fun getUrl(path: String): String {
        return ResourceUrl.BOOK_CATALOG_SERVICE.url
            .orEmpty() + path
    }

    /**
     * A reply that is not a JSON object, such as null or an array, gives null instead of throwing.
     */
    private fun parseBook(jsonElement: JsonElement): Book? {
        return if (jsonElement.isJsonObject) {
            Serializer.gson.fromJson<Book>(
                jsonElement,
                Book::class.java
            )
        } else {
            null
        }
    }

    private fun parseBookSearchResponse(jsonElement: JsonElement): BookSearchResponse? {
        return if (jsonElement.isJsonObject) {
            Serializer.gson.fromJson<BookSearchResponse>(
                jsonElement,
                BookSearchResponse::class.java
            )
        } else {
            null
        }
    }

    /**
     * The TypeToken keeps the List element type, which a plain class literal cannot carry; the
     * reply's shape is not checked first.
     */
    private fun parseBooks(jsonElement: JsonElement): List<Book> {
        val type = object : TypeToken<List<Book>>() {}.type
        return Serializer.gson.fromJson<List<Book>>(jsonElement, type)
    }

    /**
     * A reply that is not an object becomes an empty default result, so callers always get a
     * non-null page.
     */
    private fun parseBooksPagedResult(jsonElement: JsonElement): BookPagedResult {
        return if (jsonElement.isJsonObject) {
            Serializer.gson.fromJson(jsonElement, BookPagedResult::class.java)
        } else {
            BookPagedResult()
        }
    }

    /**
     * Posts the BooksId body to the books path and reads the reply as a plain list of books.
     */
    fun getBooks(booksId: BooksId): Single<List<Book>> {
        val json = JsonRequestHelper(baseUrl, serviceManager.getPrimaryService(), PATH_BOOKS)
        return json.setRequestBody(bookSearchRequestBodyGson, booksId)
            .post()
            .map(::parseBooks)
    }

    fun getBooks(
        limit: Int,
        query: String? = null,
        category: List<Int>? = null,
        series: List<Int>? = null,
        publisher: List<Int>? = null,
        language: List<String>? = null,
        contributor: List<Pair<Int, String>>? = null,
        flag: List<BookSearchFlagDto> = emptyList(),
    ): Single<BookPagedResult> {
        // With no primary service, an empty result is returned at once and no request is sent.
        if (serviceManager.getPrimaryService() == null) return Single.just(BookPagedResult())

        val json = JsonRequestHelper(baseUrl, serviceManager.getPrimaryService(), PATH_BOOKS_SEARCH)
        // Each pair becomes one contributor filter: first is the id and second the role, so (12,
        // "author") gives id 12 with role "author".
        val contributorFilter = contributor?.map { pair ->
            BookSearchContributorRequest(id = pair.first, role = pair.second)
        }
        // Only the first category feeds the aggregates request; for [5, 9] the aggregates use 5
        // while the filter below still gets both ids.
        val aggregatesRequest = BookSearchAggregatesRequest.create(
            category = category?.firstOrNull()
        )
        val bookSearchRequestDto = BookSearchRequestDto(
            query = query,
            languages = language,
            categories = category,
            series = series,
            contributors = contributorFilter,
            limit = limit,
            flags = flag,
            aggregates = aggregatesRequest,
            publishers = publisher
        )

        return json.setRequestBody(bookSearchRequestBodyGson, bookSearchRequestDto)
            .post()
            .map(::parseBooksPagedResult)
    }

    /**
     * Fetches the next page of an earlier search; the token comes from a previous BookPagedResult,
     * and the limit sets the page size.
     */
    fun getBooks(
        limit: Int,
        continuationToken: String,
    ): Single<BookPagedResult> {
        if (serviceManager.getPrimaryService() == null) return Single.just(BookPagedResult())

        val json = JsonRequestHelper(
            baseUrl,
            serviceManager.getPrimaryService(),
            PATH_BOOKS_SEARCH_CONTINUOUS
        )

        val bookSearchRequestBodyDto =
            BookSearchContinuationRequestBody(continuationToken, limit)

        return json.setRequestBody(bookSearchRequestBodyGson, bookSearchRequestBodyDto)
            .post()
            .map(::parseBooksPagedResult)
    }

    /**
     * The id becomes a path segment, so "abc" requests v1/books/abc; a non-object reply gives a
     * null book.
     */
    fun getBookDetails(id: String): Single<Book?> {
        val json =
            JsonRequestHelper(baseUrl, serviceManager.getPrimaryService(), "$PATH_BOOKS/$id")
        return json.get()
            .map(::parseBook)
    }

    fun getBooksByCategory(
        bookSearchRequestBody: BookSearchRequestDto,
    ): Single<BooksByCategoryWithAggregates> {
        val json =
            JsonRequestHelper(baseUrl, serviceManager.getPrimaryService(), PATH_BOOKS_GROUPS)
        return json.setRequestBody(bookSearchRequestBodyGson, bookSearchRequestBody)
            .post()
            .map { jsonElement ->
                val booksSearchResponse = parseBookSearchResponse(jsonElement)
                val groups = booksSearchResponse?.groups

                // A missing response or missing groups gives an empty result with no aggregates.
                if (booksSearchResponse != null && groups != null) {
                    // Groups with a null id or with null or empty items are dropped. Each
                    // remaining group's name comes from the category aggregate with the same id;
                    // when none matches, the BookCategory has null id and name.
                    val booksByCategory = groups
                        .filter { bookSearchGroup -> bookSearchGroup.id != null && bookSearchGroup.items?.isNotEmpty() == true }
                        .map { group ->
                            val category = booksSearchResponse.meta?.aggregates?.category?.find { it.id == group.id }
                            BooksByCategory(
                                BookCategory(
                                    id = category?.data?.id,
                                    name = category?.data?.name
                                ),
                                group.items ?: listOf(),
                                group.continuationToken
                            )
                        }

                    // If the meta block or its aggregates are missing, the grouped books are still
                    // returned, with aggregates set to null.
                    booksSearchResponse.meta?.aggregates?.let { aggregates ->
                        BooksByCategoryWithAggregates(
                            booksByCategory = booksByCategory,
                            aggregates = BooksAggregates(
                                categories = aggregates.category?.map {
                                    // The fifth constructor argument is passed as null by
                                    // position.
                                    BookCategory(
                                        id = it.id,
                                        name = it.data.name,
                                        slug = it.data.slug,
                                        booksNumber = it.count,
                                        null
                                    )
                                },
                                languages = aggregates.language?.map {
                                    Language(
                                        name = it.data.name,
                                        code = it.data.code,
                                        booksNumber = it.count
                                    )
                                }
                            )
                        )
                    } ?: BooksByCategoryWithAggregates(booksByCategory, null)
                } else {
                    BooksByCategoryWithAggregates(listOf())
                }
            }
    }

    /**
     * Unlike the Single-based calls, this wraps a BooksServices call in safeApiCallFlow and asks
     * for up to 20 books carrying the featured flag; the full URL is built here and given to the
     * service.
     */
    fun getFeaturedBooks() = safeApiCallFlow {
        val url = getUrl(PATH_BOOKS_SEARCH)
        val bookSearchRequestDto = BookSearchRequestDto(
            flags = listOf(BookSearchFlagDto.featured),
            limit = 20
        )
        // The token is read at call time, so each collection sends the provider's current token.
        val onlineToken = onlineServicesAccessTokenProvider.accessToken
        booksServices.getBooks(url, bookSearchRequestDto, onlineToken)
    }

    /**
     * Relative paths; getUrl and JsonRequestHelper put each one after the catalog base URL.
     */
    companion object {
        private const val PATH_BOOKS = "v1/books"
        private const val PATH_BOOKS_GROUPS = "v1/books/search/grouped"
        private const val PATH_BOOKS_SEARCH = "v1/books/search"
        private const val PATH_BOOKS_SEARCH_CONTINUOUS = "v1/books/search/continue"
    }
}
