/*
 * Wraps one photo reference string, which may be null.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class PlaceOrEventPhoto(val cc_photo: String?)
