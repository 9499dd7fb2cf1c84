/*
 * Flat-map step that calls the helper's getLicenseOrCreate for a book and maps the result through
 * BookLicensePairer into a Book and LicenseeWithMessage pair, the input BookItemLookup expects.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.Book

import io.reactivex.SingleSource

import kotlin.Pair

class BookLicenseLookup(private val helper: OpenBookHelper): (Book) -> SingleSource<out Pair<Book, OpenBookHelper.LicenseeWithMessage>> {

    override fun invoke(bookWithContent: Book): SingleSource<out Pair<Book, OpenBookHelper.LicenseeWithMessage>> {
        return helper.getLicenseOrCreate(bookWithContent, false)
            .map(BookLicensePairer(bookWithContent))
    }
}
