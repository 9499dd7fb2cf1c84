/*
 * Pages through the feed from MyPublicationFeedService, keeping the last token between calls and
 * turning each JSON page into flow blocks. A null or empty items value marks the end and yields
 * one EndOfStreamView. A response without items fails with an IOException. reset clears the token
 * and the end flag for a fresh start.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.net.MyPublicationFeedService
import com.evsanor.pressreader.android.reading.nativeflow.blocks.EndOfStreamView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class MyPublicationFeedDataProvider(service: Service?) : DataProvider(service) {
    private val api = MyPublicationFeedService()
    private var tailToken = ""
    private var atEnd = false

    private val feed: Observable<List<FlowBlock>>
        get() {
            // Built anew on each access, so it sends the token that is current at that moment. The
            // token is replaced only when meta has a non-null lastToken, and retry(3) covers the
            // request but not parsing errors.
            return api.getFeed(mService, tailToken)
                .retry(3)
                .observeOn(Schedulers.computation())
                .flatMapObservable { response ->
                    val jsonObject = response.asJsonObject
                    if (jsonObject.has("items")) {
                        val metaObject = jsonObject["meta"].asJsonObject
                        if (metaObject.has("lastToken") && !metaObject["lastToken"].isJsonNull) {
                            tailToken = metaObject["lastToken"].asString
                        }

                        val jsonItems = jsonObject["items"]
                        if (jsonItems.isJsonNull)
                            return@flatMapObservable endOfStream()
                        if (jsonItems.isJsonArray) {
                            val items = jsonItems.asJsonArray
                            if (items.size() == 0)
                                return@flatMapObservable endOfStream()

                            return@flatMapObservable convertToFlowObjectList(items).toObservable()
                        }
                    }

                    return@flatMapObservable Observable.error<List<FlowBlock>>(IOException("Something went wrong"))
                }
        }

    /**
     * Sets atEnd as a side effect, so isAtEnd turns true once this final page is built.
     */
    private fun endOfStream(): Observable<List<FlowBlock>> {
        atEnd = true

        val flowObjs = ArrayList<FlowBlock>()
        flowObjs.add(EndOfStreamView())

        return Observable.just(flowObjs)
    }

    override fun getData(): Observable<List<FlowBlock>> {
        return feed
    }

    override fun getViewType(): String {
        return "bookmarks"
    }

    override fun isAtEnd(): Boolean {
        return atEnd
    }

    override fun reset() {
        atEnd = false
        tailToken = ""
    }
}
