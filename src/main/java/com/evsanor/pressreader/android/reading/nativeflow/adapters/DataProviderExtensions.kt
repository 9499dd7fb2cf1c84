/*
 * Returns the collection behind a provider after unwrapping one CacheDataProvider layer; any other
 * provider, or deeper wrapping, gives null.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import com.evsanor.pressreader.android.reading.nativeflow.model.Collection

fun DataProvider.getCollectionIfExists(): Collection? {

    var provider: DataProvider? = this
    if (provider is CacheDataProvider<*>) {
        provider = provider.innerProvider
    }

    if (provider is CollectionDataProvider) {
        return provider.collection
    }

    return null
}
