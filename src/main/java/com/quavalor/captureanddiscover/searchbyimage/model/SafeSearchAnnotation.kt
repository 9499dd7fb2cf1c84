/*
 * Holds one nullable rating string per content category of a safe-search result.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class SafeSearchAnnotation(val adult: String?, val spoof: String?, val medical: String?, val violence: String?, val racy: String?)
