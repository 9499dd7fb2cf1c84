/*
 * Wraps the book access and book purchase HTTP endpoints as RxJava Singles. Each public method
 * builds a JsonRequestHelper against one of two base URLs, using the service manager's primary
 * service, then maps the JSON response into book models through Gson and the private extension
 * converters at the bottom. Access calls (licenses, access status, renewal) use the access URL,
 * while product listing and checkout use the purchase URL. No state is shared between calls, so
 * they can be issued in any order.
 */
package com.evsanor.pressreader.android.core.repository.datasource

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.catalog.books.data.exception.BookDownloadingLimitException
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookAccessStatus
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookActiveLicense
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookPurchaseProduct
import com.evsanor.pressreader.android.core.catalog.books.data.model.BookRenewLicense
import com.evsanor.pressreader.android.core.catalog.books.data.model.BooksLicenses
import com.evsanor.pressreader.android.core.net.JsonRequestHelper
import com.evsanor.pressreader.android.core.net.exception.JsonException
import com.evsanor.pressreader.android.core.resources.ResourceUrl
import com.evsanor.pressreader.android.core.utils.Serializer
import io.reactivex.Single
import java.lang.reflect.Type

class PurchaseRemoteDataSource(private val serviceManager: ServiceManager) {

    /**
     * Custom getters re-read the resource URL on every request instead of capturing it once at
     * construction.
     */
    private val accessBaseUrl get() = ResourceUrl.BOOK_ACCESS_SERVICE.url ?: ""
    private val purchaseBaseUrl get() = ResourceUrl.BOOK_PURCHASE_SERVICE.url ?: ""

    fun getActiveBookProducts(): Single<List<BookActiveLicense>> {
        return JsonRequestHelper(accessBaseUrl, serviceManager.primaryService, "v1/licenses/effective")
            .get()
            .map { it.toBookActiveSubscriptions() }
    }

    fun getBookAccessStatus(bookId: Int): Single<BookAccessStatus> {
        // A parsed response is marked available, while a null parse result falls back to an
        // unavailable status.
        return JsonRequestHelper(accessBaseUrl, serviceManager.primaryService, "v1/books/$bookId/licenses/effective")
            .get()
            .map { data ->
                data.toBookAccessStatus() ?: BookAccessStatus(false)
            }
    }

    fun getBookPurchaseProducts(bookPrn: String?): Single<List<BookPurchaseProduct>> {
        // A null or empty PRN returns an empty list without any network request.
        return if (bookPrn.isNullOrEmpty()) {
            Single.just(emptyList())
        } else {
            JsonRequestHelper(purchaseBaseUrl, serviceManager.primaryService, "v1/purchase/products")
                .appendQueryParameter("prn", bookPrn)
                .get()
                .map { it.toBookPurchaseProducts() }
        }
    }

    fun purchaseBookProduct(bookPurchaseProduct: BookPurchaseProduct): Single<Unit> {
        val jsonRequestHelper = JsonRequestHelper(
            purchaseBaseUrl,
            serviceManager.primaryService,
            "v1/purchase/checkout"
        )
        // Sends the product token as the only field of the checkout JSON body.
        val body = JsonObject().apply {
            addProperty(KEY_PRODUCT_TOKEN, bookPurchaseProduct.token)
        }
        // The response body is discarded and mapped to Unit. A JsonException with code 429 becomes
        // BookDownloadingLimitException, and every other error passes through unchanged.
        return jsonRequestHelper
            .setRequestBody(body)
            .post()
            .map { }
            .onErrorResumeNext {
                // HTTP 429 is reported as the downloading limit being reached
                val error =
                    if (it is JsonException && it.responseCode == 429) BookDownloadingLimitException()
                    else it
                return@onErrorResumeNext Single.error(error)
            }
    }

    fun renewLicense(bookId: Int): Single<BookRenewLicense> {
        return JsonRequestHelper(accessBaseUrl, serviceManager.primaryService, "v1/books/$bookId/license/renew")
            .post()
            .map {
                it.toBookRenewLicense()
            }
    }

    /**
     * Any status that Gson manages to build is forced to available = true, whatever the JSON
     * contains.
     */
    private fun JsonElement.toBookAccessStatus(): BookAccessStatus? =
        Serializer.gson.fromJson(this, BookAccessStatus::class.java)?.apply {
            this.available = true
        }

    /**
     * Unwraps the items list from the BooksLicenses envelope.
     */
    private fun JsonElement.toBookActiveSubscriptions(): List<BookActiveLicense>? =
        Serializer.gson.fromJson(this, BooksLicenses::class.java)?.items

    private fun JsonElement.toBookPurchaseProducts(): List<BookPurchaseProduct> {
        // Gson needs a TypeToken because the List element type is erased at runtime.
        val typeToken: Type = object : TypeToken<List<BookPurchaseProduct>>() {}.type
        return Serializer.gson.fromJson(this, typeToken)
    }

    private fun JsonElement.toBookRenewLicense(): BookRenewLicense =
        Serializer.gson.fromJson(this, BookRenewLicense::class.java)

    companion object {
        // JSON property name expected by the checkout endpoint.
        private const val KEY_PRODUCT_TOKEN = "ProductToken"
    }
}
