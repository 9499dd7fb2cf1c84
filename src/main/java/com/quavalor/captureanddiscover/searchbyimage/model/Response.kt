/*
 * Every result field is nullable, so a response may hold any subset of them, even none.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class Response(
        val landmarkAnnotations: List<LandmarkAnnotations>?,
        val webDetection: WebDetection?,
        val safeSearchAnnotation: SafeSearchAnnotation?
)
