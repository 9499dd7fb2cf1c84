/*
 * Expires the local books catalog cache on a time interval. resetCacheIfNeeded asks
 * needToResetCache whether enough milliseconds have passed since the reset time kept in user
 * settings. If so, it clears every row through the database adapter and saves the current time as
 * the new reset time.
 */
package com.evsanor.pressreader.android.core.catalog.books.data.dataSource

import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookPagedResult
import com.evsanor.pressreader.android.core.catalog.books.data.model.BooksByCategory
import com.evsanor.pressreader.android.core.catalog.trx.BooksCatalogDbAdapter
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.UserSettings
import io.reactivex.Single

class BooksLocalDataSource(
  private val appConfiguration: AppConfiguration,
  private val userSettings: UserSettings,
  private val booksDbAdapter: BooksCatalogDbAdapter
) {
  fun getBooks(
      limit: Int,
      continuationToken: String?,
      filter: NewspaperFilter
    ): BookPagedResult {
    return BookPagedResult()
  }

  fun setBooks(
      limit: Int,
      continuationToken: String?,
      filter: NewspaperFilter,
      bookPagedResult: BookPagedResult
    ) {
  }
  fun getBooksByCategory(limit: Int): Single<List<BooksByCategory>> {
    return Single.just(emptyList())
  }

  fun setBooksByCategory(limit: Int, list: List<BooksByCategory>) {
  }
  /**
   * Returns true only when a reset ran. The delete comes before the timestamp update, so if
   * deleteAll throws, the old time stays and the next call retries.
   */
  fun resetCacheIfNeeded(): Boolean {
    return if (needToResetCache()) {
      booksDbAdapter.deleteAll()
      updateBooksLastResetTime()
      true
    } else {
      false
    }
  }

  /**
   * With an interval of 60000 and a last reset exactly 60000 ms ago, the >= comparison triggers a
   * reset.
   */
  private fun needToResetCache(): Boolean {
    return System.currentTimeMillis() - userSettings.booksResetCacheTime >=
      appConfiguration.catalogSettings.booksResetInterval
  }

  private fun updateBooksLastResetTime() {
    userSettings.booksResetCacheTime = System.currentTimeMillis()
  }
}
