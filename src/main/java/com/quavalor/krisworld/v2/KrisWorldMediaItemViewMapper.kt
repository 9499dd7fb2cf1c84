/*
 * Converts content one-to-one between KrisWorldMediaItemView and KrisWorldContentDetail by copying
 * matching fields by name, in both directions.
 */
package com.quavalor.krisworld.v2

import com.quavalor.krisworld.v2.detail.KrisWorldContentDetail
import javax.inject.Inject

class KrisWorldMediaItemViewMapper @Inject constructor() {
    /**
     * Copies every listed field unchanged, subItemCount included, so the detail carries the same
     * values as the view.
     */
    fun map(krisWorldMediaItemView: KrisWorldMediaItemView) = KrisWorldContentDetail(
        audioTracks = krisWorldMediaItemView.audioTracks,
        cast = krisWorldMediaItemView.cast,
        exclusive = krisWorldMediaItemView.exclusive,
        genres = krisWorldMediaItemView.genres,
        id = krisWorldMediaItemView.id,
        mediaUri = krisWorldMediaItemView.mediaUri,
        posterUrl = krisWorldMediaItemView.posterUrl,
        runtime = krisWorldMediaItemView.runtime,
        subItemCount = krisWorldMediaItemView.subItemCount,
        subtitles = krisWorldMediaItemView.subtitles,
        title = krisWorldMediaItemView.title,
        description = krisWorldMediaItemView.description,
        isAddedToPlayList = krisWorldMediaItemView.isAddedToPlayList,
        mediaCode = krisWorldMediaItemView.mediaCode
    )

    /**
     * Passes neither subItemCount nor krisWorldSchedules, so the returned view takes whatever its
     * constructor supplies for those two.
     */
    fun map(krisWorldContentDetail: KrisWorldContentDetail) = KrisWorldMediaItemView(
        audioTracks = krisWorldContentDetail.audioTracks,
        cast = krisWorldContentDetail.cast,
        exclusive = krisWorldContentDetail.exclusive,
        genres = krisWorldContentDetail.genres,
        id = krisWorldContentDetail.id,
        mediaUri = krisWorldContentDetail.mediaUri,
        posterUrl = krisWorldContentDetail.posterUrl,
        runtime = krisWorldContentDetail.runtime,
        subtitles = krisWorldContentDetail.subtitles,
        title = krisWorldContentDetail.title,
        description = krisWorldContentDetail.description,
        isAddedToPlayList = krisWorldContentDetail.isAddedToPlayList,
        mediaCode = krisWorldContentDetail.mediaCode
    )
}
