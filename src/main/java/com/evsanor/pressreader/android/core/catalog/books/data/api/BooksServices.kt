/*
 * Retrofit endpoint that POSTs a book search body to a URL the caller supplies, with the access
 * token as a query parameter, returning the raw Response so callers can check the status.
 */
package com.evsanor.pressreader.android.core.catalog.books.data.api

import com.evsanor.pressreader.android.core.catalog.books.data.model.BookPagedResult
import com.evsanor.pressreader.android.core.catalog.books.data.model.search.BookSearchRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface BooksServices {

    @POST
    suspend fun getBooks(
        @Url url: String,
        @Body body: BookSearchRequestDto,
        @Query("accessToken") accessToken: String
    ): Response<BookPagedResult>
}
