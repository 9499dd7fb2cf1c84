/*
 * Pairs nullable lists of web entities and best-guess labels from an image search.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class WebDetection(val webEntities: List<WebEntities>?, val bestGuessLabels: List<BestGuessLabels>?)
