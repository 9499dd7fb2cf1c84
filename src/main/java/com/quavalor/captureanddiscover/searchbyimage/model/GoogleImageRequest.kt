/*
 * Wraps a list of Request entries into one top-level request object.
 */
package com.quavalor.captureanddiscover.searchbyimage.model

data class GoogleImageRequest(val requests: List<Request>)
