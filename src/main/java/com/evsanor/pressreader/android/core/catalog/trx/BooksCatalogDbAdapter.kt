package com.evsanor.pressreader.android.core.catalog.trx

import com.evsanor.pressreader.android.core.DatabaseHelper
import javax.inject.Inject

/**
 * The cached pages of the book catalog (the books table of the library's book records is
 * another one). This reader keeps no book catalog cache, so there is nothing to clear.
 */
class BooksCatalogDbAdapter @Inject constructor(private val databaseHelper: DatabaseHelper) : BaseDbAdapter() {
    fun deleteAll() {}
}
