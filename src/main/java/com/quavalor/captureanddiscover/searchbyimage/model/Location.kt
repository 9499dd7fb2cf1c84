/*
 * Wraps an optional latitude and longitude pair for one location.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class Location(val latLng: LatLngLocation?)
