/*
 * Wraps a book library item as an Issue: the cid comes from the book, the date is always the
 * epoch, and every date string is empty.
 */
package com.evsanor.pressreader.android.core.mylibrary.book

import com.evsanor.pressreader.android.core.layout.Issue

import java.util.Date
import java.util.Locale

class BookIssue(val book: MyLibraryBookItem): Issue() {

    override fun getCid(): String = book.cid

    override fun getDate(): Date = Date(0L)

    override fun getDateString(): String = ""

    override fun getDateString(format: String?, locale: Locale?): String  = ""

}
