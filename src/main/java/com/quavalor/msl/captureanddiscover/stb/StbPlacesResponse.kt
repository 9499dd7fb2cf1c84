/*
 * A page of place summaries where both the item list and nextToken are nullable.
 */
package com.quavalor.msl.captureanddiscover.stb

data class StbPlacesResponse(
    val stbItems: List<StbItem>?,
    val nextToken: String?
) {
    data class StbItem(
        val uuid: String,
        val name: String,
        val description: String,
        val rating: Double,
        val thumbnailUrl: String,
        val type: String
    )
}
