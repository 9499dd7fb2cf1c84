/*
 * Error handler for a renew chain. On any throwable it sets the item's renewError flag, writes the
 * item through MyLibraryItemDbAdapter, posts a MyLibraryEvent on the default RxBus, then returns a
 * failing Single.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.exception.RenewBookFailedException
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog
import com.evsanor.pressreader.android.core.mylibrary.book.MyLibraryBookItem
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter
import com.evsanor.pressreader.android.rx.RxBus

import io.reactivex.Single
import io.reactivex.SingleSource

import kotlin.Unit

class RenewFailureHandler(private val myLibraryBookItem: MyLibraryBookItem) :
    (Throwable) -> SingleSource<out Unit> {

    override fun invoke(it: Throwable): SingleSource<out Unit> {
        // Mark the item as failed to renew and notify listeners before propagating the error
        myLibraryBookItem.apply {
            renewError = true
            MyLibraryItemDbAdapter.update(this)
        }
        RxBus.getDefault().postEvent(MyLibraryCatalog.MyLibraryEvent())
        // The incoming throwable is discarded; subscribers always receive a fresh
        // RenewBookFailedException whatever the original cause was.
        return Single.error<Unit>(RenewBookFailedException())
    }
}
