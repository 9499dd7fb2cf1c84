/*
 * Describes a landmark by an optional name and an optional list of locations.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class LandmarkAnnotations(
        val description: String?,
        val locations: List<Location>?
)
