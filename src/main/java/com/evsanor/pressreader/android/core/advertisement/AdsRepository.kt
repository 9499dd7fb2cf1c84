/*
 * Keeps the current banner configuration, grouped by placement, in a BehaviorSubject that callers
 * can read synchronously. When ads are enabled, construction restores the last cached
 * configuration from a private file on an IO thread. loadBanners fetches fresh items from the
 * primary service, publishes them and rewrites that cache as a "config" JSON array, which is the
 * shape readConfigValues parses back. The lookup methods pick banners by placement and position
 * from whichever map was published last, so until a restore or load finishes they only see the
 * empty default.
 */
package com.evsanor.pressreader.android.core.advertisement

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.net.AdvertisementService
import com.evsanor.pressreader.android.utils.file.FileUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AdsRepository @Inject constructor(
    private val context: Context,
    private val appConfig: AppConfiguration,
    private val serviceManager: ServiceManager
) {

    /**
     * Read and write both use this name, so the cache file is tied to the class's simple name.
     */
    private var cacheFileName = AdsRepository::class.java.simpleName

    /**
     * Starting with an empty map keeps value non-null, so lookups return null or an empty list
     * before any data arrives.
     */
    val banners: BehaviorSubject<Map<BannerPlacement, List<AdItem>>> =
        BehaviorSubject.createDefault(emptyMap())

    init {
        readConfigValues()
    }

    // Restores the banner configuration cached by the last successful load.
    @SuppressLint("CheckResult")
    private fun readConfigValues() {
        // With ads disabled nothing is restored and banners keeps its empty default.
        if (appConfig.advertisementSettings.isAdvertisementDisplayEnabled) {
            Single.fromCallable {
                val result = mutableListOf<AdItem>()
                // On a first run there is no file yet, so openFileInput throws; the error callback
                // only logs it and banners stays unchanged.
                val cacheStream = context.openFileInput(cacheFileName)
                val jsonString = FileUtil.readStream(cacheStream).toString()
                val json = JsonParser.parseString(jsonString).asJsonObject
                // Expects the {"config": [...]} object written by loadBanners.
                val jsonConfig = json.get("config").asJsonArray
                for (jsonElement in jsonConfig) {
                    result.add(AdItem.create(jsonElement.asJsonObject))
                }
                // groupBy keeps the original order within each placement, which decides which
                // entry the lookups below find first.
                result.groupBy { it.placement }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { banners.onNext(it) },
                    { Timber.tag(this.javaClass.simpleName).e(it) }
                )
        }
    }

    fun <T : AdItem> getAdIfExists(
        placement: BannerPlacement,
        position: BannerPosition
    ): T? {
        // Null when the placement has no entries or no banner at that position.
        val bannerList = banners.value?.get(placement)
        // The cast is unchecked, so T must match the stored subtype, or the caller fails where it
        // uses the result.
        @Suppress("UNCHECKED_CAST")
        return bannerList?.firstOrNull { it.position == position } as T?
    }

    /**
     * Each pair is checked separately, so a repeated pair counts twice; for example, (HOME, TOP)
     * passed twice with one HOME top banner gives 2.
     */
    fun getAmountOfBannersInConfig(vararg configs: Pair<BannerPlacement, BannerPosition>): Int {
        var count = 0
        for (config in configs) {
            count += if (getAdIfExists<AdItem>(config.first, config.second) == null) 0 else 1
        }
        return count
    }

    fun <T : AdItem> getInlineAdsIfExists(
        placement: BannerPlacement
    ): List<T> {
        // Returns inline banners for the placement in stored order, or an empty list when there
        // are none.
        @Suppress("UNCHECKED_CAST")
        return banners.value?.get(placement)
            ?.filter { it.position == BannerPosition.INLINE }
            ?.map { it as T }
            ?: emptyList()
    }

    fun loadBanners(): Single<List<AdItem>> {
        // Disabled ads mean no request, no cache write and no change to banners.
        if (!appConfig.advertisementSettings.isAdvertisementDisplayEnabled) {
            return Single.just(emptyList())
        }

        // A missing primary service fails the returned Single instead of throwing here.
        val service =
            serviceManager.primaryService ?: return Single.error(RuntimeException("No primary service"))

        // Nothing is fetched until the Single is subscribed.
        return Single.fromCallable {
            val items = AdvertisementService.getGoogleAdsBanners(service)
            banners.onNext(items.groupBy { it.placement })
            items
        }
            .doOnSuccess { items ->
                val cacheStream =
                    context.openFileOutput(cacheFileName, Context.MODE_PRIVATE)
                // use closes the stream even if writing fails; an exception here fails the Single.
                cacheStream.use {
                    val json = JsonObject()
                    val jsonConfig = JsonArray()
                    for (item in items) {
                        jsonConfig.add(item.toJson())
                    }
                    // This key must match the one readConfigValues reads.
                    json.add("config", jsonConfig)
                    cacheStream.write(json.toString().toByteArray())
                }
                banners.onNext(items.groupBy { it.placement })
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }
}
