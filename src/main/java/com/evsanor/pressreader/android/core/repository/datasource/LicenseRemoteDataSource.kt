/*
 * Obtains a license for a piece of book content. It POSTs the device's client number to that
 * content's license endpoint, then deserializes the reply into a License. The service URL is read
 * when createLicense is called, not on subscription. An empty URL is turned into an error inside
 * the Single, so it reaches subscribers as onError instead of throwing.
 */
package com.evsanor.pressreader.android.core.repository.datasource

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.catalog.books.data.model.License
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.core.net.JsonRequestHelper
import com.evsanor.pressreader.android.core.resources.ResourceUrl
import com.evsanor.pressreader.android.core.utils.Serializer
import io.reactivex.Single

class LicenseRemoteDataSource(
    private val serviceManager: ServiceManager,
    private val generalInfo: GeneralInfo
) {
    /**
     * This uses the shared Serializer Gson rather than an injected instance.
     */
    private fun toLicense(json: JsonElement) =
        Serializer.gson.fromJson(json, License::class.java)

    fun createLicense(bookContentId: String): Single<License> =
        Single.just(ResourceUrl.BOOK_SERVICES.url)
            .flatMap { url ->
                if (url.isEmpty()) {
                    // The explicit JsonElement type matches the else branch, so both branches of
                    // flatMap yield the same Single type.
                    Single.error<JsonElement>(Exception("Book service url is empty"))
                } else {
                    val jsonRequestHelper = JsonRequestHelper(
                        url,
                        serviceManager.primaryService,
                        "v1/content/$bookContentId/license"
                    )
                    // For example, client number 42 gives the body {"deviceKey":"42"}, with the
                    // number sent as a string.
                    val postBody = JsonObject().apply {
                        addProperty(KEY_DEVICE_KEY, generalInfo.clientNumber.toString())
                    }

                    jsonRequestHelper.setRequestBody(postBody).post()
                }
            }
            .map(::toLicense)

    companion object {
        private const val KEY_DEVICE_KEY = "deviceKey"
    }
}
