/*
 * Serves playlist item lists from a fixed map keyed by media code: 1 for movies, 2 for TV, 3 for
 * music; a code missing from the map yields an empty list rather than null.
 */
package com.quavalor.krisworld.v2.playlist

import com.quavalor.krisworld.v2.KrisWorldMediaItemView

class KrisWorldPlaylistViewModel(
    private val itemsMap: Map<Int, List<KrisWorldMediaItemView>>
) {

    private fun getItemsByMediaCode(mediaCode: Int): List<KrisWorldMediaItemView> {
        return itemsMap[mediaCode] ?: emptyList()
    }

    fun getMovieListItems(): List<KrisWorldMediaItemView> {
        return getItemsByMediaCode(1)
    }

    fun getMusicListItems(): List<KrisWorldMediaItemView> {
        return getItemsByMediaCode(3)
    }

    fun getTVPlaylistItems(): List<KrisWorldMediaItemView> {
        return getItemsByMediaCode(2)
    }
}
