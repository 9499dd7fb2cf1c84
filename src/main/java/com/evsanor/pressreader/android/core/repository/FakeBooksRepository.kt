/*
 * Implements BooksRepository with fixed answers and no backing data. The load and clear methods do
 * nothing, and the lookups return empty lists, empty results or false. Licensing, book details,
 * purchase and content availability fail with a "Not supported." error. No result depends on the
 * arguments, and the two properties change only when a caller assigns them.
 */
package com.evsanor.pressreader.android.core.repository

import com.evsanor.pressreader.android.core.Resource
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.catalog.books.data.BooksRepository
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
import com.evsanor.pressreader.android.core.catalog.createEmptyFilter
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FakeBooksRepository : BooksRepository {

    /**
     * Starts empty, and no method in this class writes to it.
     */
    override var booksForBanner: List<Book> = listOf()
    /**
     * Nothing in this class replaces this value, so it stays as assigned here unless a caller sets
     * it.
     */
    override var featuredBooks: Resource<BookPagedResult> = Resource.Uninitialized()

    override fun loadBooksForBannerSync() {
        // Stub
    }

    override fun clear() {
        // Stub
    }

    /**
     * The method never invokes loadCompletion, so a caller that waits on it for a result never
     * receives one.
     */
    override fun loadFeatureBooksIfNeeded(
        limit: Int,
        loadCompletion: ((Resource<BookPagedResult>) -> Unit)
    ) {
        // Stub
    }

    override fun loadMoreBooks(booksListItem: BooksListItem, limit: Int): Single<BooksListItem> {
        // Ignores both arguments and returns a Featured item with no books, whatever kind of
        // BooksListItem was passed in.
        return Single.just(BooksListItem.Featured(listOf(), "", createEmptyFilter()))
    }

    override fun createLicense(book: Book, isSample: Boolean): Single<License> {
        // The failure comes through the Single's error path when subscribed, not as an exception
        // thrown from this call.
        return Single.error(Exception("Not supported."))
    }

    override fun getBookDetails(bookId: String): Single<Book> {
        return Single.error(Exception("Not supported."))
    }

    /**
     * Emits one failed Result and then completes, so collectors get the failure as a value and not
     * as a thrown exception.
     */
    override fun getFeaturedBooks2(): Flow<Result<List<Book>>> =
        flowOf(Result.failure(Exception("Not supported.")))

    override fun renewLicense(book: Book): Single<BookRenewLicense> {
        return Single.error(Exception("Not supported."))
    }

    override fun deleteBookFromMyLibrary(myLibraryBookItem: MyLibraryBookItem): Single<Unit> {
        // Reports success without removing anything.
        return Single.just(Unit)
    }

    override fun getMyLibraryBookSingleItems(): Single<List<MyLibraryBookSingleItem>> {
        return Single.just(listOf())
    }

    override fun purchaseBook(bookPurchaseProduct: BookPurchaseProduct): Single<Unit> {
        return Single.error(Exception("Not supported."))
    }

    override fun isBookAvailable(myLibraryBookItem: MyLibraryBookItem?): Boolean {
        // Also returns false for a null item.
        return false
    }

    override fun getBookContentAvailability(book: Book?): Single<BookContentAvailability> {
        return Single.error(Exception("Not supported."))
    }

    override fun getBooks(newspaperFilter: NewspaperFilter, continuationToken: String?, limit: Int): Single<BookPagedResult> {
        // Ignores the filter, continuation token and limit.
        return Single.just(BookPagedResult())
    }

    override fun getBooksByCategory(limit: Int): Single<BooksByCategoryWithAggregates> {
        return Single.just(BooksByCategoryWithAggregates(listOf()))
    }

    /**
     * Overload keyed by BooksId, which returns no books.
     */
    override fun getBooks(booksId: BooksId): Single<List<Book>> {
        return Single.just(listOf())
    }

    override fun searchBooks(query: String, limit: Int, continuationToken: String?): Single<BookPagedResult> {
        return Single.just(BookPagedResult())
    }

    override fun isBooksAvailable(): Single<Boolean> {
        // A consumer gating book features on this result sees them as unavailable.
        return Single.just(false)
    }
}
