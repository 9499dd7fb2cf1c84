/*
 * Pairs a single Image with the list of Features to request for it.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class Request(
        val image: Image,
        val features: List<Feature>
)
