/*
 * Holds the image content as a single string.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class Image(val content: String)
