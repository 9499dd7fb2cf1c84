/*
 * Specializes CollectionDataProvider for a bookmarks collection. It reports that no end-of-stream
 * marker is needed and tells whether the collection id is "all".
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection

/**
 * Implementation of DataProvider for bookmarks page (READ_LATER collection).
 */
class BookmarksDataProvider @JvmOverloads constructor(
    service: Service?, profileId: String?, collection: Collection?,
    enableVerification: Boolean = false,
    removePageSets: Boolean = false,
) : CollectionDataProvider(
    service, profileId, collection, enableVerification, removePageSets
) {

    /**
     * Never reassigned here, so getNeedEndOfStream returns false.
     */
    private var needEndOfStream = false

    override fun getNeedEndOfStream(): Boolean {
        return needEndOfStream
    }

    /**
     * A null collection gives false.
     */
    val isAllCollection: Boolean
        get() = collection?.id == "all"
}
