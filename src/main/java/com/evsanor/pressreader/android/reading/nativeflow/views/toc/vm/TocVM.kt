package com.evsanor.pressreader.android.reading.nativeflow.views.toc.vm

import com.evsanor.pressreader.android.core.layout.Section
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * What the table of contents of an issue shows: the issue, its date and its sections (read from
 * its layout off the main thread).
 */
class TocVM(private val libraryItem: MyLibraryItem) {

    val item: Observable<MyLibraryItem> = Observable.just(libraryItem)

    fun getDate(): Observable<Date> =
        libraryItem.issueDate?.let { Observable.just(it) } ?: Observable.empty()

    fun getSections(): Observable<List<Section>> =
        Observable.fromCallable {
            val pages = libraryItem.layout?.pages ?: emptyList()
            Section.of(pages, libraryItem.currentPageNumber)
        }.subscribeOn(Schedulers.io())
}
