/*
 * Wraps the remote book library endpoint so that callers can list a user's books, add a book as a
 * full copy or a sample, and remove a book. Each call builds a fresh JsonRequestHelper from the
 * current base URL and the primary service, then returns a Single. Listing parses the JSON array
 * into items. Adding and removing discard the response body.
 */
package com.evsanor.pressreader.android.core.repository.datasource

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.catalog.books.data.model.MyLibraryBookSingleItem
import com.evsanor.pressreader.android.core.net.JsonRequestHelper
import com.evsanor.pressreader.android.core.repository.model.PutMyLibraryItem
import com.evsanor.pressreader.android.core.resources.ResourceUrl
import io.reactivex.Single

class BooksMyLibraryRemoteDataSource(
    private val serviceManager: ServiceManager,
    private val gson: Gson
) {
    /**
     * The getter re-reads the URL on every access, and a null URL becomes an empty string instead
     * of failing here.
     */
    private val baseUrl: String
        get() = ResourceUrl.BOOK_USERS_SERVICE.getUrl().orEmpty()

    private fun parseMyLibraryBookSingleItem(jsonElement: JsonElement): List<MyLibraryBookSingleItem> {
        // An anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds MyLibraryBookSingleItem entries rather than raw maps.
        val listType = object : TypeToken<List<MyLibraryBookSingleItem>>() {}.type
        return gson.fromJson(jsonElement, listType)
    }

    fun getMyLibraryItems(): Single<List<MyLibraryBookSingleItem>> {
        return JsonRequestHelper(baseUrl, serviceManager.getPrimaryService(), "v1/library")
            .get()
            .map { parseMyLibraryBookSingleItem(it) }
    }

    /**
     * The response body is mapped to Unit, so callers see only success or error.
     */
    fun putMyLibraryItem(bookId: Int, isSample: Boolean): Single<Unit> {
        return JsonRequestHelper(baseUrl, serviceManager.getPrimaryService(), "v1/library/books/$bookId")
            .setRequestBody(gson, PutMyLibraryItem(isSample))
            .put()
            .map { }
    }

    fun deleteMyLibraryItem(bookId: Int): Single<Unit> {
        return JsonRequestHelper(baseUrl, serviceManager.getPrimaryService(), "v1/library/books/$bookId")
            .delete()
            .map { }
    }
}
