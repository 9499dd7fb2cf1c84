/*
 * Base for providers that can also load data before what is already shown. `getDataPrev` wraps the
 * subclass's `getDataPrevious`, puts the earlier blocks in front of `mLoadedData` and extracts
 * their articles.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import io.reactivex.Observable

abstract class TwoWayDataProvider(service: Service?) : DataProvider(service) {

    abstract fun getDataPrevious(): Observable<List<FlowBlock>>

    abstract fun isAtBeginning(): Boolean

    fun getDataPrev(): Observable<List<FlowBlock>> {
        // Inserting at index 0 keeps the earlier batch in its own order ahead of loaded data. The
        // list from `onDataReady` is ignored, and the fetched list is what gets emitted.
        return getDataPrevious().map {
            mLoadedData.addAll(0, it)
            onDataReady(it)
            return@map it
        }.map(extractArticles(false))
    }

    companion object {
        const val DIR_BACKWARD = -1
    }
}
