/*
 * Keeps movie categories filtered by month, genre, audio track and subtitle, on top of the sort
 * and month state that KrisWorldFilter handles. When fillData receives categories, it rebuilds
 * each of the three selection caches from the distinct values found on the media items. If any
 * filter is away from its default, it then replays the order and the filter. applyChanges sets
 * each media item's isFiltered flag again when any of the five filter parts reports a change.
 * getFilter and updateFilter let callers read a selection cache and push an edited copy back.
 */
package com.quavalor.krisworld.v2.filter

import com.quavalor.krisworld.v2.KrisWorldCategoryView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView

import javax.inject.Inject

class KrisWorldMovieFilterCache @Inject constructor(
    private val audioFilterData: KrisWorldSelectedFilterCache,
    private val genresFilterData: KrisWorldSelectedFilterCache,
    private val subtitleFilterData: KrisWorldSelectedFilterCache,
    krisWorldSortData: KrisWorldSortData,
    krisWorldMonthFilterCache: KrisWorldMonthFilterCache
) : KrisWorldFilter(krisWorldSortData, krisWorldMonthFilterCache) {

    /**
     * Holds the sort and month parts as well as the three selection caches, so isChanged and
     * isDefault below cover all five.
     */
    private var filters: MutableList<KrisWorldFilterType>  = mutableListOf(krisWorldSortData, krisWorldMonthFilterCache, audioFilterData, genresFilterData, subtitleFilterData)

    /**
     * Only entries of type KrisWorldMediaItemView get a flag; any other entries in
     * krisWorldMediaItems are left as they are.
     */
    private fun applyFilter() {
        categoryViews.forEach {
            it.krisWorldMediaItems.filterIsInstance(KrisWorldMediaItemView::class.java).forEach { item ->
                item.isFiltered = isFiltered(item)
            }
        }
    }

    /**
     * True means the item is kept. It must pass the month check and have at least one selected
     * value in each of genres, audio tracks and subtitles, unless that cache is in its default
     * state.
     */
    private fun isFiltered(krisWorldMediaItemView: KrisWorldMediaItemView): Boolean {
        with(krisWorldMediaItemView) {
            return krisWorldMonthFilterCache.isFiltered(this) &&
                    genresFilterData.isFiltered(genres) &&
                    audioFilterData.isFiltered(audioTracks) &&
                    subtitleFilterData.isFiltered(subtitles)
        }
    }

    private fun parseFilter(categories: List<KrisWorldCategoryView>, filterType: String): LinkedHashMap<String, KrisWorldSelection> {
        val list = linkedMapOf<String, KrisWorldSelection>()

        categories.forEach { category ->
            category.krisWorldMediaItems.filterIsInstance(KrisWorldMediaItemView::class.java).forEach { item ->
                val itemList = when (filterType) {
                    AUDIO_TRACK_FILTER_TYPE -> item.audioTracks
                    GENRES_FILTER_TYPE -> item.genres
                    SUBTITLE_FILTER_TYPE -> item.subtitles
                    else -> listOf()
                }

                // Keys keep the order in which values are first met across all categories, and a
                // repeated value is skipped. For example, genres ["Drama"] then ["Drama","Comedy"]
                // give Drama, Comedy. Every new KrisWorldSelection starts selected, and an
                // unrecognised filterType gives an empty map.
                itemList.filter {
                    !list.containsKey(it)
                }.forEach {
                    list[it] = KrisWorldSelection(it)
                }
            }
        }

        return list
    }

    private fun parseFilters(categories: List<KrisWorldCategoryView>) {
        // Replaces each cache's map without changing its isChanged or isDefault flags.
        genresFilterData.updateSelectedMap(parseFilter(categories, GENRES_FILTER_TYPE))
        audioFilterData.updateSelectedMap(parseFilter(categories, AUDIO_TRACK_FILTER_TYPE))
        subtitleFilterData.updateSelectedMap(parseFilter(categories, SUBTITLE_FILTER_TYPE))
    }

    private fun reapplyFilter() {
        applyFilter()
    }

    override fun applyChanges() {
        super.applyChanges()
        // Runs after super.applyChanges and recalculates flags only when one of the five parts
        // reports a change.
        if (isChanged()) {
            applyFilter()
        }
    }

    override fun fillData(categories: List<KrisWorldCategoryView>) {
        super.fillData(categories)
        parseFilters(categories)
        // When every part is default, neither the order nor the filter flags are recomputed here.
        if (!isDefault()) {
            reapplyOrder()
            reapplyFilter()
        }
    }

    /**
     * Throws IllegalArgumentException for any type other than the three constants.
     */
    fun getFilter(type: String): KrisWorldSelectedFilterCache {
        return when(type) {
            AUDIO_TRACK_FILTER_TYPE -> audioFilterData
            GENRES_FILTER_TYPE -> genresFilterData
            SUBTITLE_FILTER_TYPE -> subtitleFilterData
            else -> throw IllegalArgumentException("No $type type for getFilter")
        }
    }

    override fun isChanged(): Boolean {
        return filters.any { it.isChanged }
    }

    override fun isDefault(): Boolean {
        return filters.all { it.isDefault }
    }

    /**
     * Unlike getFilter, an unknown type is ignored silently.
     */
    fun updateFilter(type: String, krisWorldSelectedFilterCache: KrisWorldSelectedFilterCache) {
        when(type) {
            AUDIO_TRACK_FILTER_TYPE -> audioFilterData.updateData(krisWorldSelectedFilterCache)
            GENRES_FILTER_TYPE -> genresFilterData.updateData(krisWorldSelectedFilterCache)
            SUBTITLE_FILTER_TYPE -> subtitleFilterData.updateData(krisWorldSelectedFilterCache)
        }
    }

    companion object {
        const val GENRES_FILTER_TYPE = "genreFilter"
        const val AUDIO_TRACK_FILTER_TYPE = "audioTrackFilter"
        const val SUBTITLE_FILTER_TYPE = "subtitleFilter"
    }
}
