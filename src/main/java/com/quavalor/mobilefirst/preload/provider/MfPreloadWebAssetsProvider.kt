/*
 * Fetches a preload HTML page through the uncached client, has the mapper turn it into a resource
 * list, then downloads each resource through the cache-backed client so that client can store it.
 * Later WebView requests go through that same cache-backed client, and its body stream is wrapped
 * in a WebResourceResponse.
 */
package com.quavalor.mobilefirst.preload.provider

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.quavalor.mobilefirst.MfWebViewSdk
import com.quavalor.mobilefirst.di.MfOkHttpWithCache
import com.quavalor.mobilefirst.di.MfOkHttpWithoutCache
import com.quavalor.mobilefirst.logger.MfWebViewLogger
import com.quavalor.mobilefirst.logger.MfWebViewLoggerImpl
import com.quavalor.mobilefirst.preload.config.PreloadWebConfiguration
import com.quavalor.mobilefirst.preload.helper.HtmlResourceMapper
import com.quavalor.mobilefirst.preload.model.Resource
import com.quavalor.mobilefirst.preload.model.ResourceResponse
import dagger.Lazy
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class MfPreloadWebAssetsProvider @Inject constructor(
    @MfOkHttpWithCache private val mfOkHttpWithCache: Lazy<OkHttpClient>,
    @MfOkHttpWithoutCache private val mfOkHttpWithoutCache: Lazy<OkHttpClient>,
    private val mfWebViewSdk: Lazy<MfWebViewSdk>,
    private val htmlResourceMapper: HtmlResourceMapper,
    private val logger: MfWebViewLogger = MfWebViewLoggerImpl()
) : MfWebAssetsProvider {

    /**
     * Does nothing unless the SDK cache config allows prefetching. Otherwise it starts one
     * download per listed resource and waits for all of them, because coroutineScope waits for its
     * launched child.
     */
    override suspend fun cacheAssetsWithPreloadHtml() {
        val cacheConfig = mfWebViewSdk.get().cacheConfig

        if (cacheConfig.canPrefetch()) {
            coroutineScope {
                launch(Dispatchers.IO) {
                    async {
                        getPreloadHtml(cacheConfig)
                    }.await().resources
                        .map {
                            cacheWebAsset(it)
                        }
                        .toMutableList()
                        .awaitAll()
                }
            }
        }
    }

    /**
     * Each download runs in a new IO scope, so the returned Deferred is the caller's only link to
     * it. Reading the body to its end lets the cached client store it. Catching IOException keeps
     * one failing asset from failing awaitAll.
     */
    internal fun cacheWebAsset(resource: Resource): Deferred<Unit> {
        return CoroutineScope(Dispatchers.IO).async {
            try {
                val response = getResponse(mfOkHttpWithCache.get(), resource.url)
                response.body
                    ?.use {
                        it.string()
                    }
                logger.debug("Asset pre-cached: ${resource.url}")
            } catch (e: IOException) {
                e.message
            }
        }
    }

    /**
     * Blocks the calling thread until the call completes, and the caller owns the returned
     * Response.
     */
    private fun getResponse(
        httpClient: OkHttpClient,
        requestUrl: String
    ): Response {
        val request = Request.Builder().url(requestUrl).build()
        return httpClient.newCall(request).execute()
    }

    /**
     * If baseUrl or preloadHtmlUrl is null, or the request throws IOException, an empty
     * ResourceResponse is returned and no assets get cached. A null body is passed to the mapper
     * as null.
     */
    internal suspend fun getPreloadHtml(cacheConfig: PreloadWebConfiguration): ResourceResponse {
        return withContext(Dispatchers.IO) {
            try {
                if (cacheConfig.baseUrl != null && cacheConfig.preloadHtmlUrl != null) {
                    val response = getResponse(mfOkHttpWithoutCache.get(), cacheConfig.preloadHtmlUrl)
                    val responseHtml = response.body?.string()
                    htmlResourceMapper.map(cacheConfig.baseUrl, responseHtml)
                } else {
                    ResourceResponse()
                }
            } catch (e: IOException) {
                e.message
                ResourceResponse()
            }
        }
    }

    /**
     * Only a successful response with a body reaches the WebView. The MIME type is built as
     * type/subtype, e.g. "text/css", which drops any parameters. The stream stays open so the
     * WebView can read it.
     */
    override fun loadCachedAssets(request: WebResourceRequest): WebResourceResponse? {
        try {
            val response = getResponse(mfOkHttpWithCache.get(), request.url.toString())
            val responseBody = response.body
            if (response.isSuccessful && responseBody != null) {
                return WebResourceResponse(
                    responseBody.contentType()?.let { "${it.type}/${it.subtype}" },
                    responseBody.contentType()?.charset()?.name(),
                    responseBody.byteStream()
                )
            } else {
                // Closed here because nothing else will read this body.
                response.close()
                return null
            }
        } catch (e: IOException) {
            e.message
            return null
        }
    }
}
