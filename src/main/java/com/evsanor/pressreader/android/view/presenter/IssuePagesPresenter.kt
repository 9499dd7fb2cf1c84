/*
 * Supplies an issue's page data to a view. An issue found in the library catalog is passed
 * straight on; otherwise the issue info is fetched on an io thread and turned into one thumbnail
 * URL per page plus the reading direction. The subscription goes into the shared
 * CompositeDisposable, so unsubscribe cancels it. Errors and a missing thumbnail base URL end
 * without any dataReady call.
 */
package com.evsanor.pressreader.android.view.presenter

import android.text.TextUtils

import com.google.gson.JsonElement
import com.evsanor.pressreader.android.core.ThumbnailUrl
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.graphics.ImageSizeResolver
import com.evsanor.pressreader.android.core.net.ClientConfigService
import com.evsanor.pressreader.android.core.net.IssueService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.view.presenter.view.IssuePagesView

import io.reactivex.schedulers.Schedulers

class IssuePagesPresenter(private val issuePagesView: IssuePagesView) : SubscribablePresenter() {
    private val thumbnailUrl = ThumbnailUrl()

    private fun processResult(jsonElement: JsonElement, issueId: String) {
        val jsonObject = jsonElement.asJsonObject
        val pages = jsonObject["Pages"].asInt
        val primaryService = ServiceLocator.getInstance().serviceManager.primaryService
        // blockingGet waits for the base URL on the current thread, which is the io thread because
        // processResult runs inside the subscription; with no primary service baseUrl is null and
        // the method returns.
        val baseUrl = primaryService?.let { ClientConfigService.getThumbnailUrl(it).blockingGet() }

        if (TextUtils.isEmpty(baseUrl)) return

        // The width 140 is scaled by getDimensionSize, then ImageSizeResolver picks the nearest
        // size by width.
        val previewSize = ImageSizeResolver.findNearestByWidth(
            GlobalConfiguration.getDimensionSize(
                140
            )
        )
        val paths = ArrayList<String>()
        // The range 1..pages is inclusive; a Pages value of 0 gives an empty list that is still
        // sent to the view.
        for (i in 1..pages) {
            // issueId is split by position: characters 0–3 and 4–11 become the first and fourth
            // arguments, so an id such as "abcd12345678" yields "abcd" and "12345678", and an id
            // shorter than 12 characters throws here.
            val parameters = ThumbnailUrl.Parameters(
                issueId.substring(0, 4),
                i,
                null,
                issueId.substring(4, 12),
                jsonObject["Layout"].asJsonObject["LayoutVersion"].asInt,
                null,
                previewSize,
                null,
                null
            )
            paths.add(thumbnailUrl.create(baseUrl, parameters))
        }
        val isRightToLeft = jsonElement.asJsonObject["Newspaper"].asJsonObject["IsRightToLeft"].asBoolean
        // Runs on the io scheduler's thread, since no observeOn is applied.
        issuePagesView.dataReady(IssuePagesView.WebIssueData(paths, isRightToLeft))
    }

    fun loadIssue(issueId: String) {
        ServiceLocator.getInstance().myLibraryCatalog.findItem(issueId)?.apply {
            issuePagesView.dataReady(this)
        } ?: run {
            IssueService.getIssueInfo(
                ServiceLocator.getInstance().serviceManager.primaryService,
                issueId
            )
                .subscribeOn(Schedulers.io())
                .apply { compositeDisposable.add(this.subscribe({ processResult(it, issueId) }, { })) }
        }

    }
}
