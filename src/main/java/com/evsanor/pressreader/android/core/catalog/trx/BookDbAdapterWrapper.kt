/*
 * Deletes a book's stored state through the service locator's shared helper; a null helper throws
 * at the !! assertion.
 */
package com.evsanor.pressreader.android.core.catalog.trx

import com.evsanor.pressreader.android.di.ServiceLocator

object BookDbAdapterWrapper {

    fun deleteBook(cid: String) {
        val databaseHelper = ServiceLocator.getInstance().databaseHelper
        BookDbAdapter(databaseHelper!!).delete(cid)
    }
}
