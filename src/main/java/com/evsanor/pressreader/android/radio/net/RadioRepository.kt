/*
 * Builds RadioItem objects for an issue, either from a server request or from the issue's locally
 * loaded page layout. Both getNewspaperRadio overloads first check a synchronized cache keyed by
 * cid and return the cached item on a hit. On a miss they build a new item and cache it only if it
 * succeeds. Every result, cached or new, passes through restoreState, which reads the saved
 * article, section and opened-article state from RadioItemDbAdapter.
 */
package com.evsanor.pressreader.android.radio.net

import android.text.TextUtils
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.layout.IssueLayout
import com.evsanor.pressreader.android.core.layout.Page
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.network.request.DqRequest
import com.evsanor.pressreader.android.network.request.Error
import com.evsanor.pressreader.android.network.request.Success
import com.evsanor.pressreader.android.network.requesthelper.DqRequestHelper
import com.evsanor.pressreader.android.radio.mapper.XmlNodeToRadioItemMapper
import com.evsanor.pressreader.android.radio.model.RadioArticle
import com.evsanor.pressreader.android.radio.model.RadioItem
import com.evsanor.pressreader.android.radio.model.RadioPage
import com.evsanor.pressreader.android.radio.model.RadioSection
import com.evsanor.pressreader.android.radio.repository.RadioItemDbAdapter
import com.evsanor.pressreader.android.reading.nativeflow.model.SmartFlowConfig
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class RadioRepository(
    private val requestHelper: DqRequestHelper,
    private val mapper: XmlNodeToRadioItemMapper
) {
    // Radio items already loaded, keyed by cid
    private val cachedRadioItems: MutableMap<String?, RadioItem> =
        Collections.synchronizedMap(LinkedHashMap())

    /**
     * Server-backed variant. A null issueDate produces an empty request body, and the mapping step
     * then rejects the response.
     */
    fun getNewspaperRadio(cid: String?, issueDate: Date?, service: Service?): Single<RadioItem> {
        val cachedItem: RadioItem? = cachedRadioItems[cid]
        if (cachedItem != null) {
            return Single.just(cachedItem)
                .compose(restoreState())
        }
        val request: DqRequest = DqRequest(
            service?.dqActivationInfo,
            "get-newspaper-radio",
            buildRequestBody(cid, issueDate)
        )
        return requestHelper.sendRequestAsync(request)
            .map { dqResponse ->
                if (dqResponse.response is Success && cid != null && issueDate != null) {
                    mapper.map((dqResponse.response as Success).xml, cid, issueDate, service)
                } else if (dqResponse.response is Error) {
                    throw (dqResponse.response as Error).exception
                } else {
                    throw IllegalArgumentException("Missing cid or issue date")
                }
            }
            .observeOn(Schedulers.computation())
            .doOnSuccess { item ->
                if (item.articlesCount == 0) {
                    throw NoArticlesForRadioException()
                }
                if (cid != null) {
                    cachedRadioItems[cid] = item
                }
            }
            .compose(restoreState())
    }

    /**
     * Layout-backed variant. It needs no network and assembles sections from the pages of the
     * library item's IssueLayout.
     */
    fun getNewspaperRadio(item: MyLibraryItem?, service: Service?): Single<RadioItem> {
        val cachedItem: RadioItem? = cachedRadioItems[item?.cid]
        if (cachedItem != null) {
            return Single.just(cachedItem)
                .compose(restoreState())
        }
        return Single.fromCallable {
            // Loads the layout lazily and stores it on the passed item, so later callers holding
            // the same item reuse it.
            if (item != null && item.layout == null) {
                item.layout = IssueLayout.load(item)
            }
            val radioItem = RadioItem.create()
            radioItem.mIssueId = item?.issueId
            radioItem.mService = service
            radioItem.mFreePlayDuration = 0
            radioItem.mFreeArticles = 0
            radioItem.mVoteDisabled = item?.isVoteDisabled ?: false
            radioItem.mBasePageImageUrl = ""

            // Stores section map <section name, RadioSection>
            val sections: LinkedHashMap<String, RadioSection> = LinkedHashMap()

            val layout: IssueLayout? = item?.layout
            val allPages: Iterable<Page>? = layout?.pages
            if (allPages != null) {
                val pages: MutableList<Page> = ArrayList()

                // Register all pages, keep only those with articles
                for (page in allPages) {
                    // Every page is registered with its size, even one without articles. Only
                    // pages with articles go on to section building.
                    radioItem.mPages.put(
                        page.number,
                        RadioPage(page.number.toString(), page.name, page.rect.width, page.rect.height)
                    )
                    if (page.articles?.isNotEmpty() == true) {
                        pages.add(page)
                    }
                }
                for (page in pages) {
                    val radioArticles: MutableList<RadioArticle> = ArrayList()
                    val sectionName: String = page.section
                    // The section is looked up before the articles are built. On a section's first
                    // page it is null, so displaySection stays null until the new-section branch
                    // sets it.
                    val section: RadioSection? = sections[sectionName]
                    radioArticles.addAll(page.articles.map {
                        val url = SmartFlowConfig.getInstance().value?.radioAudioUrl
                        RadioArticle(url, it).also { radioArticle ->
                            radioArticle.displaySection = section?.title
                        }
                    }.toList())
                    if (radioArticles.size <= 0) {
                        continue
                    }
                    // Pages sharing a section name are merged. For example, if pages 1 and 2 both
                    // have section "News", page 1 creates the section and page 2 appends its
                    // articles. The LinkedHashMap keeps sections in first-seen page order.
                    if (section == null) {
                        val newSection = RadioSection(sectionName, radioArticles)
                        radioArticles.forEach { it.displaySection = newSection.title }
                        sections[sectionName] = newSection
                    } else {
                        section.articles.addAll(radioArticles)
                    }
                }
            }
            radioItem.mSections.addAll(sections.values)
            // When no page yields articles, the error skips the doOnSuccess cache write below.
            if (radioItem.mSections.isEmpty()) {
                throw RuntimeException("No data")
            }
            return@fromCallable radioItem
        }
            .subscribeOn(Schedulers.computation())
            .doOnSuccess { radioItem ->
                if (item != null) {
                    cachedRadioItems[item.cid] = radioItem
                }
            }
            .compose(restoreState())
    }

    /**
     * Formats the date as yyyy-MM-dd with Locale.US, so the digits are not localized. A null
     * issueDate gives an empty body even when cid is set.
     */
    private fun buildRequestBody(cid: String?, issueDate: Date?): String = issueDate?.let {
        String.format(
            "<cid>%s</cid><issueDate>%s</issueDate>",
            cid, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it)
        )
    } ?: ""

    /**
     * Applies saved playback state to the item. Nothing is restored when the item has no service,
     * because the database lookup needs service.id.
     */
    private fun restoreState(): SingleTransformer<RadioItem, RadioItem> {
        return SingleTransformer<RadioItem, RadioItem> { upstream ->
            upstream.doOnSuccess { radioItem ->
                val service = radioItem.mService
                if (service != null) {
                    val cursor = RadioItemDbAdapter.getData(service.id, radioItem)
                    // use closes the cursor once reading finishes or fails.
                    cursor?.use { c ->
                        val currentArticleIndex =
                            c.getColumnIndex("current_article")
                        val currentSectionIndex =
                            c.getColumnIndex("current_section")
                        val openedArticlesIndex =
                            c.getColumnIndex("opened_articles")
                        // Each row overwrites the current article and section, so the last row
                        // read decides the final values.
                        while (c.moveToNext()) {
                            radioItem.mCurrentArticle = c.getInt(currentArticleIndex)
                            radioItem.mCurrentSection = c.getInt(currentSectionIndex)
                            val openedArticles = c.getString(openedArticlesIndex)
                            // The stored value is treated as a bracketed, comma-separated list:
                            // "[a,b]" becomes "a" and "b". The length check requires at least one
                            // character between the brackets, so "[]" adds nothing.
                            if (!TextUtils.isEmpty(openedArticles) && openedArticles.length > 2) {
                                val openedArticlesList =
                                    openedArticles.substring(1, openedArticles.length - 1)
                                        .split(",")
                                radioItem.mLicenseOpenedArticles.addAll(
                                    openedArticlesList
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
