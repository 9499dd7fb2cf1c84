/*
 * One preloadable asset, holding its URL and its declared type.
 */
package com.quavalor.mobilefirst.preload.model

data class Resource(
    val url: String,

    val assetType: String
)
