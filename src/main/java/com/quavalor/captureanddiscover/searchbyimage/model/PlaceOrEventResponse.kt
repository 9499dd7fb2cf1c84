/*
 * Holds the list of place or event results from a lookup.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class PlaceOrEventResponse(val results: List<PlaceOrEventResult>)
