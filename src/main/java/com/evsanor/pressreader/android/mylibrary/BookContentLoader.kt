/*
 * Adapts one fixed book into an RxJava function that ignores its Unit input and asks the helper
 * for that book with its content.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.Book

import io.reactivex.SingleSource

import kotlin.Unit

internal class BookContentLoader(
    private val helper: OpenBookHelper,
    private val book: Book
) : (Unit) -> SingleSource<out Book> {

    override fun invoke(it: Unit): SingleSource<out Book> = helper.getBookWithContent(book)

}
