/*
 * Loads a profile's collection feed page by page and turns each JSON page into flow blocks.
 * getData builds a request from the current tail token, and parsing the response stores the next
 * token and sets the end flag when a page comes back empty. reset clears both so the next getData
 * starts over. onDataReady then fills in missing top images for article cards and starts
 * preloading them while the network is up.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters

import com.bumptech.glide.Glide
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.graphics.glide.ArticleImageLoaderFactory
import com.evsanor.pressreader.android.core.net.CollectionsService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.EndOfStreamView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named

/**
 * A null profileId or collection sends null for that request value; removePageSets drops type 8
 * blocks from every page, and enableVerification is passed to the feed request.
 */
open class CollectionDataProvider @JvmOverloads constructor(
    service: Service?,
    private val profileId: String?,
    val collection: Collection?,
    private val enableVerification: Boolean = false,
    internal val removePageSets : Boolean = false) :
    DataProvider(service) {
    /**
     * Filled by the injection in init, so it is set before onDataReady uses it to choose a top
     * image for cards that lack one.
     */
    @Inject
    @Named("BackgroundLayoutManager")
    lateinit var mLayoutManager: ArticlePreviewLayoutManager

    /**
     * Paging cursor sent with each request, where empty means the first page. It is replaced only
     * when a response carries a non-null LastToken; otherwise the next request repeats the same
     * token.
     */
    private var tailToken = ""
    private var atEnd = false

    init {
        ServiceLocator.getInstance().getServiceComponent().inject(this)
    }

    /**
     * Subclasses return false to get an empty list instead of an EndOfStreamView when the feed
     * runs out.
     */
    protected open fun getNeedEndOfStream(): Boolean = true

    private val feed: Observable<List<FlowBlock>>
        get() {
            // The token is read when this getter runs, so calling getData again before a response
            // arrives requests the same page. retry(3) resubscribes only the request, up to three
            // more times; errors raised while parsing below are not retried.
            return CollectionsService.getFeed(profileId, collection?.id, enableVerification, tailToken)
                .retry(3)
                .observeOn(Schedulers.computation())
                .flatMapObservable { response ->
                    val jsonObject = response.asJsonObject
                    // A response without an Items array falls through to the IOException at the
                    // end.
                    if (jsonObject.has("Items")) {
                        val metaObject = jsonObject["Meta"].asJsonObject
                        if (metaObject.has("LastToken") && !metaObject["LastToken"].isJsonNull) {
                            tailToken = metaObject["LastToken"].asString
                        }

                        val jsonItems = jsonObject["Items"]
                        if (jsonItems.isJsonArray) {
                            val items = jsonItems.asJsonArray
                            // Example: Items is [], so atEnd becomes true and the page is a single
                            // EndOfStreamView.
                            if (items.size() == 0) {
                                atEnd = true
                                val flowObjs = ArrayList<FlowBlock>()
                                if (getNeedEndOfStream()) {
                                    flowObjs.add(EndOfStreamView())
                                }

                                return@flatMapObservable Observable.just(flowObjs)
                            }

                            // Example: with removePageSets set, five blocks of which two have type
                            // 8 yield three. If every block is a page set, the page is empty but
                            // atEnd stays false.
                            return@flatMapObservable convertToFlowObjectList(items)
                                .map { fullList ->
                                    val list = ArrayList<FlowBlock>()

                                    // type 8 blocks are page sets
                                    fullList.forEach { flowBlock ->
                                        if (!removePageSets || flowBlock.type != 8)
                                            list.add(flowBlock)
                                    }

                                    list
                                }
                                .toObservable()
                        }
                    }

                    return@flatMapObservable Observable.error<List<FlowBlock>>(IOException("Something went wrong"))
                }
        }

    override fun getItemsRequestParams(): HashMap<String, String?> {
        val key = "socialProfileId"
        val value = profileId
        return hashMapOf(Pair(key, value))
    }

    override fun getData(): Observable<List<FlowBlock>> = feed

    override fun getViewType(): String {
        return "bookmarks"
    }

    /**
     * Offline, each emission passes through unchanged. Online, every ArticleCardView in result
     * whose article has no topImage gets the layout manager's best image, and Glide starts
     * preloading it. This runs on the main thread, and the emitted list is returned as is.
     */
    override fun onDataReady(result: List<FlowBlock>): Observable<List<FlowBlock>> {
        return super.onDataReady(result).flatMap { emit ->
            if (!NetworkConnectionManager.isNetworkAvailable()) {
                return@flatMap Observable.just(emit)
            } else {
                return@flatMap Observable.fromCallable {
                    for (block in result) {
                        if (block is ArticleCardView) {
                            val article = block.article
                            if (article.topImage == null) {
                                val image = mLayoutManager.findBestImage(article)
                                if (image != null) {
                                    article.topImage = image

                                    Glide.with(ServiceLocator.getInstance().getContext())
                                        .load(ArticleImageLoaderFactory.createOnlineLoader(image))
                                        .preload()
                                }
                            }
                        }
                    }

                    return@fromCallable emit
                }.subscribeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    override fun isAtEnd(): Boolean {
        return atEnd
    }

    /**
     * Clearing both makes the next getData fetch the first page again and makes isAtEnd report
     * false.
     */
    override fun reset() {
        tailToken = ""
        atEnd = false
    }
}
