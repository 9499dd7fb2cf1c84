/*
 * Holds one KrisWorld media entry, combining catalogue fields with mutable screen state (progress,
 * playlist flag, filtering, selection) on top of KrisWorldItemBaseView.
 */
package com.quavalor.krisworld.v2

import com.quavalor.msl.krisworld.v2.KrisWorldSchedule

/**
 * Only id lacks a default, so callers must always pass it; the var fields count toward data-class
 * equality and hashCode, so changing them changes how items compare.
 */
data class KrisWorldMediaItemView(
    val audioTracks: List<String> = emptyList(),
    var cast: String = "",
    val exclusive: Boolean = false,
    val genres: List<String> = emptyList(),
    val id: Int,
    val mediaUri: String = "",
    val posterUrl: String = "",
    var runtime: String = "",
    val krisWorldSchedules: List<KrisWorldSchedule> = emptyList(),
    val subItemCount: Int = 0,
    val subtitles: List<String> = emptyList(),
    val title: String = "",
    var mediaProgress: Float = 0.0f,
    var mediaCode: Int = 0,
    var isNextMonth: Boolean = false,
    var bannerUrl: String = "",
    var trailerUrl: String = "",
    var director: String = "",
    var description: String = "",
    var country: String = "",
    var rating: String = "",
    var isAddedToPlayList: Boolean = false,
    var parentMediaUri: String = "",
    var itemType: Int = 0,
    var isFiltered: Boolean = true,
    var isSelected: Boolean = false
) : KrisWorldItemBaseView() {
    /**
     * Returns 0 for every instance, whatever itemType holds.
     */
    override val viewType: Int
        get() = 0
}
