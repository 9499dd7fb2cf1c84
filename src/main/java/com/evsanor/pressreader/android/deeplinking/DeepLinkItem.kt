/*
 * Each subclass is one kind of request and carries only the values that screen or action needs.
 * The objects stand for requests that carry no data. A `when` over the sealed class can cover
 * every kind. @Parcelize writes the constructor properties into the Parcel, so the private ones
 * travel as well. The public getters below only read them back under other names.
 */
package com.evsanor.pressreader.android.deeplinking

import android.os.Parcelable
import com.evsanor.pressreader.android.core.catalog.NewspaperFilter
import kotlinx.parcelize.Parcelize

/**
 * A screen the reader was asked to open (by a link, a notification or PressReader.execute). The
 * navigation controller opens it; it travels in intents as the "openDeeplink" extra.
 */
sealed class DeepLinkItem : Parcelable {

    /**
     * All four values are nullable, so a request may carry any subset of them. username and
     * signInProvider return the private userName and provider unchanged.
     */
    @Parcelize
    class Authorization(
        private val userName: String?,
        val password: String?,
        val server: String?,
        private val provider: String?
    ) : DeepLinkItem() {
        val username: String? get() = userName
        val signInProvider: String? get() = provider
    }

    /**
     * The corners stay strings exactly as received and nothing here parses them, so readers must
     * handle null or non-numeric text. Each getter maps one corner value, for example northEastLat
     * to northLatitude.
     */
    @Parcelize
    class HotSpotMap(
        private val query: String?,
        private val northEastLat: String?,
        private val northEastLng: String?,
        private val southWestLat: String?,
        private val southWestLng: String?
    ) : DeepLinkItem() {
        val search: String? get() = query
        val northLatitude: String? get() = northEastLat
        val northLongitude: String? get() = northEastLng
        val southLatitude: String? get() = southWestLat
        val southLongitude: String? get() = southWestLng
    }

    /**
     * An issue already in the library, opened in the reader.
     */
    @Parcelize
    class Reader(private val id: Long) : DeepLinkItem() {
        /**
         * The only public way to read the library item id, which is a Long and so never null.
         */
        val myLibraryItemId: Long get() = id
    }

    /**
     * The defaults make MyLibrary() a plain opening of the library with no issue, no forced
     * download and no catalog reload. NewOrder carries the same four fields without defaults, so
     * its callers must state all of them.
     */
    @Parcelize
    class MyLibrary(
        val cid: String? = null,
        val date: String? = null,
        val forceDownload: Boolean = false,
        val reloadCatalog: Boolean = false
    ) : DeepLinkItem()

    @Parcelize
    class NewOrder(
        val cid: String?,
        val date: String?,
        val forceDownload: Boolean,
        val reloadCatalog: Boolean
    ) : DeepLinkItem()

    /**
     * documentId is not nullable, so this item cannot be built without one. The same holds for
     * BookDetails and Search.
     */
    @Parcelize
    class PublicationsWithDocument(val documentId: String) : DeepLinkItem()

    /**
     * The List keeps its order through the Parcel, so filterSequence returns the keys in the order
     * they were given.
     */
    @Parcelize
    class PublicationsCatalog(
        val country: String?,
        val region: String?,
        val type: String?,
        val language: String?,
        val category: String?,
        private val resetCatalog: Boolean,
        private val keysOfSelectedElements: List<String>
    ) : DeepLinkItem() {
        val reloadCatalog: Boolean get() = resetCatalog
        val filterSequence: List<String> get() = keysOfSelectedElements
    }

    @Parcelize
    object BooksList : DeepLinkItem() {
        /**
         * Fixed at true. PublicationsList instead lets the caller choose, with true as its
         * default.
         */
        val showPopupOnMissingContent: Boolean get() = true
    }

    @Parcelize
    class BookDetails(val bookId: String) : DeepLinkItem()

    @Parcelize
    class PublicationsList(
        val newspaperFilter: NewspaperFilter,
        val showPopupOnMissingContent: Boolean = true
    ) : DeepLinkItem()

    /**
     * Built with no arguments, it opens mode "TopNews" with no title, article or bookmark.
     */
    @Parcelize
    class Newsfeed(
        val title: String? = null,
        val articleId: String? = null,
        val bookmarkId: String? = null,
        val mode: String = "TopNews"
    ) : DeepLinkItem()

    @Parcelize
    class Search(val initialQuery: String) : DeepLinkItem()

    @Parcelize
    class Gift(val cid: String?, val bookmarkId: String?, val campaignId: String?) : DeepLinkItem()

    @Parcelize
    object MyPublications : DeepLinkItem()

    @Parcelize
    class WebPage(val url: String?) : DeepLinkItem()

    @Parcelize
    class StartTrial(val trialPath: String?) : DeepLinkItem()

    @Parcelize
    class IapPurchase(val productId: String?) : DeepLinkItem()

    @Parcelize
    class CampaignLanding(val campaignId: String?) : DeepLinkItem()

    /**
     * A hotzone access token to apply (no screen opens).
     */
    @Parcelize
    class HotSpot(val radiantAccessToken: String?) : DeepLinkItem()

    @Parcelize
    object FindHotspot : DeepLinkItem()
}
