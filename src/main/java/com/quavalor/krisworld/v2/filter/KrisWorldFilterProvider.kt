/*
 * Picks the KrisWorldFilter for a media code and returns the items from one of its categories that
 * are marked isFiltered.
 */
package com.quavalor.krisworld.v2.filter

import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KrisWorldFilterProvider @Inject constructor(
    private val krisWorldSelectedFilterCache: KrisWorldMovieFilterCache,
    private val krisWorldMusicFilterCache: KrisWorldMusicFilterCache,
    private val krisWorldTvFilterCache: KrisWorldTvFilterCache
) {

    /**
     * Uses the first category with this name. An unknown name gives an empty list, and the
     * filter's fillData must already have run.
     */
    fun getFilterViewsByCategory(
        mediaCode: Int,
        categoryName: String
    ): List<KrisWorldMediaItemView> {
        return getKrisWorldFilter(mediaCode)
            .categoryViews
            .firstOrNull { it.categoryName == categoryName }
            ?.krisWorldMediaItems
            ?.filterIsInstance<KrisWorldMediaItemView>()
            ?.filter { it.isFiltered }
            ?: emptyList()
    }

    fun getKrisWorldFilter(
        mediaCode: Int
    ): KrisWorldFilter {
        // Codes 1, 2 and 3 map to the three injected caches, each a KrisWorldFilter subtype; any
        // other code throws.
        return when (mediaCode) {
            1 -> krisWorldSelectedFilterCache
            2 -> krisWorldTvFilterCache
            3 -> krisWorldMusicFilterCache
            else -> throw IllegalArgumentException("No filter for $mediaCode")
        }
    }

}
