/*
 * Pairs a feature type name with the maximum number of results for it.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class Feature(val type: String, val maxResults: Int)
