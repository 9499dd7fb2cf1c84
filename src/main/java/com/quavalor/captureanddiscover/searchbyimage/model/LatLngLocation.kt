/*
 * Stores latitude and longitude as strings rather than as numbers.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class LatLngLocation(
        val latitude: String,
        val longitude: String
)
