/*
 * Pairs a place or event's name with its description text.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class PlaceOrEventInfo (val name: String, val description: String)
