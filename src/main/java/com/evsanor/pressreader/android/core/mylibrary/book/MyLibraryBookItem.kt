/*
 * Models a book in the user's library, holding its Book and License both as properties and as
 * BookWithLicense JSON in the item's additional raw data. Each setter writes the pair again, so
 * the stored JSON follows the latest values. One constructor builds the JSON from objects, and the
 * other restores the objects from JSON. Most getters read the book and fall back to empty strings
 * when it is null. Deleting tears down the download, the catalog entry, the database rows and the
 * file, in that order.
 */
package com.evsanor.pressreader.android.core.mylibrary.book

import com.evsanor.pressreader.android.core.ThreadPool
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.catalog.books.data.model.Book
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookWithLicense
import com.evsanor.pressreader.android.core.catalog.books.data.model.License
import com.evsanor.pressreader.android.core.catalog.trx.BookDbAdapterWrapper
import com.evsanor.pressreader.android.core.layout.Issue
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter
import com.evsanor.pressreader.android.core.utils.Serializer
import com.evsanor.pressreader.android.di.ServiceLocator

import java.io.File

class MyLibraryBookItem : MyLibraryItem {

    var book: Book? = null
        set(book) {
            field = book
            // A null book leaves the previously stored JSON unchanged.
            if (book != null) {
                setAdditionalRawData(
                    Serializer.gsonBookWithLicensee
                        .toJson(BookWithLicense(book, license), BookWithLicense::class.java)
                )
            }
        }

    var license: License? = null
        set(license) {
            field = license
            val book = book
            // Until a book is set, only the field changes, and the JSON is written later when the
            // book arrives.
            if (book != null) {
                setAdditionalRawData(
                    Serializer.gsonBookWithLicensee
                        .toJson(BookWithLicense(book, field), BookWithLicense::class.java)
                )
            }
        }

    val bookFile: File
        get() = File(getDataDir(true), PATH_FILE)

    override fun getCid(): String =
        book?.cid ?: ""

    override fun getServiceName(): String =
        ""

    override fun getIssueId(): String =
        book?.issueId ?: ""

    override fun getTitle(): String =
        book?.title ?: ""

    override fun getLanguage(): String =
        ""

    override fun getCountry(): String =
        ""

    val authorName: String
        get() = book?.authorName ?: ""

    override fun isSponsored(): Boolean =
        book?.isSponsored ?: false

    override fun getIssueVersion(): Int =
        0

    override fun getPreviewUrl(): String? =
        book?.previewUrl

    /**
     * Created once with the item, so getIssue returns the same instance every time.
     */
    private val bookIssue: Issue = BookIssue(this)

    override fun getIssue(): Issue = bookIssue

    override fun delete() {
        if (isDownloading) {
            stopDownloading()
        }
        ServiceLocator.getInstance().myLibraryCatalog.remove(this, true)

        MyLibraryItemDbAdapter.delete(this)
        BookDbAdapterWrapper.deleteBook(cid)

        // Remove the downloaded book file in the background
        ThreadPool.getDefault().execute {
            // Runs on the pool after delete has returned, and the Boolean result of File.delete is
            // not checked.
            bookFile.delete()
        }
    }

    /**
     * With sampleDownloaded, exactly one of the two is true for a ready item, and both are false
     * otherwise.
     */
    fun fullBookDownloaded(): Boolean {
        return isReady && !isSample
    }

    fun sampleDownloaded(): Boolean {
        return isReady && isSample
    }

    constructor(libraryBook: Book, libraryLicense: License?) {
        type = Newspaper.NewspaperType.Book
        // Book and license are still null here, so this JSON is written first. Setting book then
        // writes it again with a null license, and setting license writes the final pair.
        setAdditionalRawData(
            Serializer.gsonBookWithLicensee.toJson(BookWithLicense(libraryBook,
                libraryLicense), BookWithLicense::class.java)
        )
        setHasEverythingState()
        book = libraryBook
        license = libraryLicense
    }

    constructor(bookWithLicenseJson: String?) {
        type = Newspaper.NewspaperType.Book
        // A null JSON leaves book and license null, so the getters return empty strings, false or
        // null.
        setAdditionalRawData(bookWithLicenseJson)
        setHasEverythingState()
        bookWithLicenseJson?.let {
            // Malformed JSON makes Gson throw out of the constructor, and a null parse result
            // skips the assignments.
            Serializer.gsonBookWithLicensee
                .fromJson(it, BookWithLicense::class.java)?.let { bookWithLicense ->
                    book = bookWithLicense.book
                    license = bookWithLicense.license
                }
        }
    }

    private fun setHasEverythingState() {
        // 128 equals the 0x80 bit that MyLibraryBookItemDownloader tests before queuing its book
        // job.
        STATE_HAS_EVERYTHING = 128
    }

    companion object {
        private const val PATH_FILE = "file"
    }
}
