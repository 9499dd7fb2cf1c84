/*
 * Declares the data operations for books: paged catalog and search queries, featured and banner
 * lists, the user's library, purchase, deletion, licensing and details. Most calls return RxJava
 * Singles that emit one value or an error. getFeaturedBooks2 exposes a coroutine Flow of Result
 * lists instead, and featuredBooks and booksForBanner are mutable properties that callers can read
 * and assign.
 */
package com.evsanor.pressreader.android.core.catalog.books.data

import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.catalog.books.data.model.Book
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookContentAvailability
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookPagedResult
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookPurchaseProduct
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookRenewLicense
import com.evsanor.pressreader.android.core.catalog.books.data.model.BooksByCategoryWithAggregates
import com.evsanor.pressreader.android.core.catalog.books.data.model.BooksId
import com.evsanor.pressreader.android.core.catalog.books.data.model.BooksListItem
import com.evsanor.pressreader.android.core.catalog.books.data.model.License
import com.evsanor.pressreader.android.core.catalog.books.data.model.MyLibraryBookSingleItem
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface BooksRepository {

    /**
     * continuationToken is nullable, so a first page can be requested without one, and limit
     * bounds the request.
     */
    fun getBooks(newspaperFilter: NewspaperFilter, continuationToken: String?, limit: Int): Single<BookPagedResult>

    fun getBooks(booksId: BooksId): Single<List<Book>>

    /**
     * Held as a Resource, so the property carries a loading or error state as well as the paged
     * result.
     */
    var featuredBooks: Resource<BookPagedResult>

    fun getFeaturedBooks2(): Flow<Result<List<Book>>>

    fun isBooksAvailable(): Single<Boolean>

    /**
     * continuationToken defaults to null, so callers may leave it out on a first search.
     */
    fun searchBooks(query: String, limit: Int, continuationToken: String? = null): Single<BookPagedResult>

    fun loadMoreBooks(booksListItem: BooksListItem, limit: Int): Single<BooksListItem>

    /**
     * Synchronous, unlike most members here, and it accepts a null item.
     */
    fun isBookAvailable(myLibraryBookItem: MyLibraryBookItem?): Boolean

    fun getMyLibraryBookSingleItems(): Single<List<MyLibraryBookSingleItem>>

    fun getBooksByCategory(limit: Int): Single<BooksByCategoryWithAggregates>

    fun purchaseBook(bookPurchaseProduct: BookPurchaseProduct): Single<Unit>

    fun deleteBookFromMyLibrary(myLibraryBookItem: MyLibraryBookItem): Single<Unit>

    /**
     * Callback-based rather than Rx: the outcome comes back through loadCompletion as a Resource.
     */
    fun loadFeatureBooksIfNeeded(limit: Int, loadCompletion: (Resource<BookPagedResult>) -> Unit)

    var booksForBanner: List<Book>

    fun getBookContentAvailability(book: Book?): Single<BookContentAvailability>

    /**
     * Returns nothing, so callers that need the banner books read them from booksForBanner.
     */
    fun loadBooksForBannerSync()

    fun clear()

    fun createLicense(book: Book, isSample: Boolean): Single<License>

    fun getBookDetails(bookId: String): Single<Book>

    fun renewLicense(book: Book): Single<BookRenewLicense>
}
