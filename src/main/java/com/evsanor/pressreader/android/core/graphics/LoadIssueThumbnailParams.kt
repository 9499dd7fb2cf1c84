/*
 * Describes a request for a newspaper issue's first-page thumbnail and turns it into Glide bitmap
 * requests. The base URL comes from a chosen thumbnail service, found through blocking calls to
 * the client config service, so every createRequest call blocks on those lookups. The query string
 * carries the newspaper id, page 1, the issue date, version values and an optional size. One
 * overload adds a second, narrower request built from a copy of these params, which Glide can show
 * while the full image loads.
 */
package com.evsanor.pressreader.android.core.graphics

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.core.graphics.glide.GlideThumbnailUrl
import com.evsanor.pressreader.android.core.net.ClientConfigService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

open class LoadIssueThumbnailParams(var newspaper: Newspaper) : NewspapersThumbnailParams() {

    /**
     * How the picture is fitted to its view; None keeps it as the server sends it.
     */
    var scale: ImageLoaderManager.Scale = ImageLoaderManager.Scale.None

    /**
     * Whether a picture that cannot be had leaves an empty placeholder.
     */
    var nullImage: Boolean = true

    /**
     * The service id is set only when a primary service exists; otherwise it stays as the new
     * Newspaper left it.
     */
    constructor(info: NewspaperInfo) : this(Newspaper()) {
        newspaper.setCid(info.cid)
        newspaper.latestIssueDate = info.date

        val service = ServiceLocator.getInstance().serviceManager.primaryService
        if(service != null) {
            newspaper.serviceId = service.id
        }
    }

    override fun createRequest(view: View): RequestBuilder<Bitmap> {
        return createRequest(getBaseUrl(), view)
    }

    private fun createRequest(baseUrl : String?, view: View) = Glide.with(view)
            .asBitmap()
            .load(GlideThumbnailUrl.thumbnailUrl(baseUrl, getUrlParams()))

    fun createRequest(activity: Activity): RequestBuilder<Bitmap> {
        return createRequest(getBaseUrl(), activity)
    }

    private fun createRequest(baseUrl : String?, activity: Activity) = Glide.with(activity.baseContext)
            .asBitmap()
            .load(GlideThumbnailUrl.thumbnailUrl(baseUrl, getUrlParams()))

    fun createRequest(view: View, thumbnailWidth: Int) : RequestBuilder<Bitmap> {
        val baseUrl = getBaseUrl()
        var builder = createRequest(baseUrl, view)

        // A width of zero or less adds no preview request; only the copy's width changes, so this
        // object's own width stays as it was.
        if (thumbnailWidth > 0) {
            val params = clone() as LoadIssueThumbnailParams
            params.width = thumbnailWidth
            builder = builder.thumbnail(Glide.with(view).asBitmap().load(GlideThumbnailUrl.thumbnailUrl(baseUrl, params.getUrlParams())))
        }

        return builder
    }

    /**
     * Returns null when no service has a thumbnail URL, and that null base is then passed on to
     * thumbnailUrl.
     */
    private fun getBaseUrl(): String? {
        val thumbnailService = thumbnailService
        if(thumbnailService != null) {
            return ClientConfigService.getThumbnailUrl(thumbnailService).blockingGet()
        }
        return null
    }

    private fun getThumbnailDate(issueDate: Date): String {
        // Locale.US keeps the digits plain, giving eight digits: year, month, then day.
        val format = SimpleDateFormat("yyyyMMdd", Locale.US)
        return format.format(issueDate)
    }

    val requestImageHeight: Int
        get() {
            // Sizes are snapped to the nearest value ImageSizeResolver knows, and
            // Integer.MIN_VALUE marks an unset size, though getUrlParams reads these only when the
            // size is positive.
            return if (height > 0) ImageSizeResolver.findNearestByHeight(height) else Integer.MIN_VALUE
        }

    val requestImageWidth: Int
        get() {
            return if (width > 0) ImageSizeResolver.findNearestByWidth(width) else Integer.MIN_VALUE
        }

    // First service with a thumbnail URL, preferring services that carry the latest issue date
    val thumbnailService: Service?
        get() {
            val servicesSorted = ServiceLocator.getInstance().serviceReachability.sortServices(ArrayList(newspaper.getServices()), null)
            // Services whose dates do not include the latest issue are kept here, in sorted order,
            // and tried only after every matching service has failed.
            var nonProductionServices = ArrayList<Service>()
            for (service in servicesSorted) {
                if (newspaper.serviceContainsDate(service, newspaper.latestIssueDate)) {
                    // A null or empty URL means the service is passed over.
                    if (!TextUtils.isEmpty(ClientConfigService.getThumbnailUrl(service).blockingGet())) {
                          return service
                    }
                } else {
                    nonProductionServices.add(service)
                }
            }

            for (service in nonProductionServices) {
                if (!TextUtils.isEmpty(ClientConfigService.getThumbnailUrl(service).blockingGet())) {
                    return service
                }
            }
            return null
        }

    override fun getUrlParams(): String {
        val latestIssueDate = newspaper.latestIssueDate
        // With a date, no expunge version and no size, the result holds cid, page=1, date and v,
        // in that order; each positive size adds its nearest known value.
        var params = StringBuilder("?cid=" + newspaper.cid)
        params.append("&page=1")
        if (latestIssueDate != null) {
          params.append("&date=").append(getThumbnailDate(latestIssueDate))
        }
        params.append("&v=").append(newspaper.mIssueVersion)

        // The ver parameter is left out when the expunge version is null or empty.
        if (!TextUtils.isEmpty(newspaper.mExpungeVersion)) {
            params.append("&ver=").append(newspaper.mExpungeVersion)
        }

        if (width > 0) {
            params.append("&width=").append(requestImageWidth)
        }

        if (height > 0) {
            params.append("&height=").append(requestImageHeight)
        }
        return params.toString()
    }
}
