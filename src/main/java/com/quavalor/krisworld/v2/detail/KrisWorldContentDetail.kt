/*
 * Holds one content item's descriptive text, media links, playback state and sub-items as a single
 * Parcelable value, so it can be put in a Bundle or Intent.
 */
package com.quavalor.krisworld.v2.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every constructor property; id and subItemCount have no defaults,
 * so every caller must pass them, and subItemCount may be null.
 */
@Parcelize
data class KrisWorldContentDetail(
        val audioTracks: List<String> = listOf(),
        var cast : String = "",
        val exclusive: Boolean = false,
        val genres: List<String> = listOf(),
        val id: Int,
        val mediaUri: String = "",
        val posterUrl : String = "",
        var runtime : String = "",
        val subItemCount: Int?,
        val subtitles: List<String> = listOf(),
        val title: String = "",
        var mediaProgress: Float = 0f,
        var mediaCode: Int = 0,
        var isNextMonth: Boolean = false,
        var bannerUrl: String = "",
        var trailerUrl: String = "",
        var director: String = "",
        var description: String = "",
        var country: String = "",
        var rating : String= "",
        var isAddedToPlayList : Boolean = false,
        var subKrisWorldMediaItem: List<KrisWorldSubItemDetail> = listOf()
) : Parcelable
