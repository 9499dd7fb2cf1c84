/*
 * Wraps the list of resources; defaults to an empty list.
 */
package com.quavalor.mobilefirst.preload.model

data class ResourceResponse(
    var resources: List<Resource> = emptyList()
)
