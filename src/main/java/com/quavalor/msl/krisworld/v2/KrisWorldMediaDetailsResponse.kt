package com.quavalor.msl.krisworld.v2

import androidx.annotation.Keep

@Keep
data class KrisWorldMediaDetailsResponse(
        // Media id
        var id: Int,

        // Media banner URL
        val bannerUrl: String?,

        // Media trailer URL
        val trailerUrl: String?,

        // Media cast
        val cast: String?,

        // Media run time
        val runtime: String?,

        // Media director
        val director: String?,

        // Media description
        val description: String?,

        // Media country
        val country: String?,

        // Media rating
        val rating: String?,

        // Sub media details of the media item
        val subItem: List<KrisWorldSubMediaDetailResponse>?
)
