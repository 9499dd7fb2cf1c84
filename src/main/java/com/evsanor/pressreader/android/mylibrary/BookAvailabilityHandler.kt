/*
 * Callback that receives a book's content availability and asks OpenBookHelper to open the library
 * item's book. It passes along the activity, router fragment and disposable container it was built
 * with, plus a ReaderOpenCallback for the same item and activity.
 */
package com.evsanor.pressreader.android.mylibrary

import android.app.Activity

import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookContentAvailability
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem

import io.reactivex.disposables.CompositeDisposable

class BookAvailabilityHandler(private val myLibraryBookItem: MyLibraryBookItem,
                              private val helper: OpenBookHelper,
                              private val activity: Activity,
                              private val routerFragment: RouterFragment,
                              private val compositeDisposable: CompositeDisposable
) :
    (BookContentAvailability) -> Unit {

    /**
     * The reader launched by ReaderOpenCallback still reads isSample from the item itself, not the
     * flag computed here.
     */
    override fun invoke(availability: BookContentAvailability) {
        // Available content is always opened as the full book, never as a sample
        helper.openBook(myLibraryBookItem.book,
            availability !is BookContentAvailability.Available && myLibraryBookItem.isSample,
            activity,
            routerFragment,
            ReaderOpenCallback(myLibraryBookItem, activity),
            compositeDisposable)
    }
}
