/*
 * Holds one media entry as parsed from JSON, with the singular keys "audioTrack", "genre",
 * "schedule" and "subtitle" mapped onto plural list properties. Only id, runtime and
 * krisWorldSchedules lack defaults, and five var fields can be changed after construction.
 */
package com.quavalor.msl.krisworld.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these properties, so the names Gson matches
 * against JSON keys by reflection survive release builds.
 */
@Keep
data class KrisWorldMediaItem(
    @SerializedName("audioTrack")
    val audioTracks: List<String> = emptyList(),
    val cast: String = "",
    val exclusive: Boolean = false,
    @SerializedName("genre")
    val genres: List<String> = emptyList(),
    val id: Int,
    val mediaUri: String = "",
    val posterUrl: String = "",
    val runtime: String?,
    @SerializedName("schedule")
    val krisWorldSchedules: List<KrisWorldSchedule>?,
    val subItemCount: Int = 0,
    @SerializedName("subtitle")
    val subtitles: List<String> = emptyList(),
    val thalesCmi: String = "",
    val description: String = "",
    val title: String = "",
    val mediaProgress: Float = 0f,
    var continueWatchingFlag: Boolean = false,
    var siblingItemsCount: Int = 0,
    var pacMediaUri: String = "",
    var audioTrackSelectedIsoCode: String = "",
    var subtitleSelectedIsoCode: String = "",
    val isNextMonth: Boolean = false,
    val seriesTitle: String = "",
    val isAddedToPlayList: Boolean = false,
    val playListId: Int = -1,
    val isSeeAllCard: Boolean = false,
)
