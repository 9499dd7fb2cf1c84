package com.evsanor.pressreader.android.core.catalog.books.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A book of the book catalog service. cid is the book's id in the reader's library, issueId the
 * id of its library item; content describes the downloadable file of the full book.
 */
data class Book(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("cid") val cid: String = "",
    @SerializedName("issueId") val issueId: String = "",
    @SerializedName("prn") val prn: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("authorName") val authorName: String? = null,
    @SerializedName("isSponsored") val isSponsored: Boolean = false,
    @SerializedName("previewUrl") val previewUrl: String? = null,
    @SerializedName("content") val content: BookContent? = null
)

data class BookContent(
    @SerializedName("contentId") val contentId: String? = null,
    @SerializedName("sampleContentId") val sampleContentId: String? = null
)

/**
 * The right to read a book's content: the file addresses and the period it is valid for.
 */
data class License(
    @SerializedName("id") val id: String? = null,
    @SerializedName("contentUrl") val contentUrl: String? = null,
    @SerializedName("rights") val rights: Rights = Rights()
) {
    data class Rights(
        @SerializedName("start") val start: Date? = null,
        @SerializedName("end") val end: Date? = null
    )
}

/**
 * What a library book item stores as its raw data.
 */
data class BookWithLicense(val book: Book?, val license: License?)

data class BookPagedResult(
    @SerializedName("items") val items: List<Book> = listOf(),
    @SerializedName("continuationToken") val continuationToken: String? = null
)

data class BooksId(@SerializedName("ids") val ids: List<Int>)

data class BookCategory(
    val id: Int?,
    val name: String?,
    val slug: String? = null,
    val booksNumber: Int? = null,
    val parentId: Int? = null
)

data class BooksByCategory(
    val category: BookCategory,
    val books: List<Book>,
    val continuationToken: String?
)

data class BooksAggregates(
    val categories: List<BookCategory>?,
    val languages: List<Language>?
) {
    data class Language(val name: String?, val code: String?, val booksNumber: Int?)
}

data class BooksByCategoryWithAggregates(
    val booksByCategory: List<BooksByCategory>,
    val aggregates: BooksAggregates? = null
)

/**
 * A run of books as a list shows them, with what loads the next page.
 */
sealed class BooksListItem {
    abstract val books: List<Book>
    abstract val continuationToken: String?

    data class Featured(
        override val books: List<Book>,
        override val continuationToken: String?,
        val filter: com.evsanor.pressreader.android.core.catalog.NewspaperFilter
    ) : BooksListItem()

    data class Category(
        override val books: List<Book>,
        override val continuationToken: String?,
        val category: BookCategory
    ) : BooksListItem()
}

/**
 * A book the user has in the library of the book service.
 */
data class MyLibraryBookSingleItem(
    @SerializedName("book") val book: Book? = null,
    @SerializedName("license") val license: License? = null
)

/**
 * Whether the user may read a book, and how: already licensed, free for the asking (the product
 * to take), only for money, or not offered at all.
 */
sealed class BookContentAvailability {
    object Available : BookContentAvailability()
    data class Free(val bookPurchaseProduct: BookPurchaseProduct) : BookContentAvailability()
    data class Paid(val products: List<BookPurchaseProduct>) : BookContentAvailability()
    object NoProducts : BookContentAvailability()
}

data class BookPurchaseProduct(
    @SerializedName("ProductToken") val token: String? = null,
    @SerializedName("Price") val price: Double = 0.0,
    @SerializedName("Currency") val currency: String? = null
)

data class BookAccessStatus(var available: Boolean = false)

data class BookActiveLicense(
    @SerializedName("bookId") val bookId: Int = 0,
    @SerializedName("end") val end: Date? = null
)

data class BooksLicenses(@SerializedName("items") val items: List<BookActiveLicense>? = null)

enum class BookRenewLicenseStatus { RENEWED, PURCHASE_REQUIRED, FAILED }

data class BookRenewLicenseMessage(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null
)

data class BookRenewLicense(
    @SerializedName("status") val status: BookRenewLicenseStatus? = null,
    @SerializedName("message") val message: BookRenewLicenseMessage? = null,
    @SerializedName("product") val product: BookPurchaseProduct? = null
)
