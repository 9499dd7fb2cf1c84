/*
 * Provides no content: getData emits one empty list, isAtEnd always reports true and reset has
 * nothing to clear, so paging stops after the first load.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import io.reactivex.Observable

class EmptyDataProvider(service: Service?) : DataProvider(service) {
    override fun getData(): Observable<List<FlowBlock>> {
        return Observable.just(ArrayList())
    }

    override fun getViewType(): String {
        return ""
    }

    override fun isAtEnd(): Boolean {
        return true
    }

    override fun reset() {
    }
}
