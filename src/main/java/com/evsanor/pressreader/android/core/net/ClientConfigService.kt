/*
 * Builds RxJava Singles that fetch per-service client settings: a JSON config, the root address
 * for images, one thumbnail address and a key-value app config. The XML-based calls run an
 * HttpRequestHelper inside fromCallable on the io scheduler. Values are collected by element
 * listeners that are registered before sendRequest and fill local holders, which are read once the
 * request returns. Image and thumbnail lookups fall back to built-in defaults on failure. The
 * chosen thumbnail is also pushed into cachedThumbnailUrl.
 */
package com.evsanor.pressreader.android.core.net

import android.text.TextUtils
import com.google.gson.JsonElement
import com.evsanor.pressreader.android.core.NDWrapper
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.CacheRetry
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Random

/**
 * Класс для работы с клиентским конфигом
 *
 * Для конкретного сервиса создает:
 * - запрос на конфигурацию приложения (пары ключ-значение)
 * - запрос на получение корня адреса, где хранятся изображения для сервиса
 * - запрос на получение случайного thumb адреса из списка, полученного с сервера
 */
object ClientConfigService {

    private const val DEFAULT_IMAGES = "https://cdn-res.newsapp.example/res/en-us/g3/t259784075/images/"

    //адреса сервера изображений
    @JvmStatic
    val imageServerUploadUrl = "https://img.newsapp.example/upload/"

    @JvmStatic
    val imageAvatarUrl = "https://www.newsapp.example/"

    @JvmStatic
    val cachedThumbnailUrl: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    private val DEFAULT_THUMBS = listOf("https://cdn-img.newsapp.example/pressdisplay/docserver/getimage.aspx")

    @JvmStatic
    fun config(service: Service?): Single<JsonElement> {
        return JsonRequestHelper(service, "config").get()
    }

    @JvmStatic
    fun getImagesUrls(service: Service?): Single<String> {
        return Single.fromCallable {
            // A null service throws inside the callable, and onErrorReturnItem turns that into
            // DEFAULT_IMAGES rather than an error.
            if (service == null) {
                throw IllegalArgumentException("Service is null")
            }

            // Starts at the default, so a response without an images-url element still yields
            // DEFAULT_IMAGES; the listener overwrites it when the element ends.
            val ndWrapper = NDWrapper<String>(DEFAULT_IMAGES)
            val request = HttpRequestHelper("get-images-url")
            request.responseElement.getChild("images-url").setEndTextElementListener { value -> ndWrapper.value = value }

            request.sendRequest(service)
            ndWrapper.value
        }
                .subscribeOn(Schedulers.io())
                .onErrorReturnItem(DEFAULT_IMAGES)
                .compose(CacheRetry.instance("${service?.name}/getImagesUrls"))
    }

    @JvmStatic
    fun getThumbnailUrl(service: Service?): Single<String> {
        return getThumbnailUrls(service)
                .map {
                    // An empty list falls back to the single default; otherwise one entry is drawn
                    // uniformly, e.g. three URLs give nextInt(3) in 0..2.
                    val thumb = if (it.isEmpty()) DEFAULT_THUMBS[0] else it[Random().nextInt(it.size)]
                    cachedThumbnailUrl.onNext(thumb)
                    thumb
                }
    }

    private fun getThumbnailUrls(service: Service?): Single<List<String>> {
        return Single.fromCallable {
            val thumbnailUrls = ArrayList<String>()
            val request = HttpRequestHelper("get-thumbnail-urls").setAppendAuthInfo(false)
            request.responseElement.getChild("thumbnailUrls").getChild("thumbnailUrl").setEndTextElementListener { value ->
                if (!TextUtils.isEmpty(value) && !thumbnailUrls.contains(value)) {
                    thumbnailUrls.add(value)
                }
            }
            request.sendRequest(service)
            thumbnailUrls as List<String>
        }
                .subscribeOn(Schedulers.io())
                .onErrorReturnItem(DEFAULT_THUMBS)
                .compose(CacheRetry.instance("${service?.name}/getThumbnailUrls"))

    }

    @JvmStatic
    fun loadClientConfig(): Single<JsonElement> {
        // Always targets the primary service from the service locator, unlike the other calls,
        // which take the service as an argument.
        return JsonRequestHelper(ServiceLocator.getInstance().serviceManager.primaryService, "v1/clientconfig").get().compose(CacheRetry.instance("v1/clientconfig"))

    }

    /**
     * Получить конфигурацию приложения в виде пар ключ-значение
     */
    fun appConfig(service: Service): Single<Map<String, String>> {
        // No fallback is applied here, unlike the image and thumbnail calls, so request errors
        // reach the subscriber.
        return Single.fromCallable {
            val request = HttpRequestHelper("get-config")

            val name = NDWrapper<String>()
            val keyValue = LinkedHashMap<String, String>()

            // Relies on the start listener registered on the next line firing before the end text
            // of the same element, so each value is stored under that element's name attribute; a
            // repeated name overwrites the earlier value but keeps its first position in the
            // LinkedHashMap.
            request.responseElement.getChild("string").setEndTextElementListener { value -> keyValue[name.value] = value }
            request.responseElement.getChild("string").setStartElementListener { attributes -> name.value = attributes.getValue("name") }
            request.sendRequest(service)

            keyValue as Map<String, String>
        }.subscribeOn(Schedulers.io())
    }
}
