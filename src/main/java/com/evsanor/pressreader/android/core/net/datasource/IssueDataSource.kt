/*
 * Builds XML bodies for the get-issues command and sends them through the request helper, both for
 * access-status checks and for issue requests. Each body starts with the CID and the issue date in
 * yyyy-MM-dd form, then adds flags that depend on configuration or on the call. For PressDisplay
 * services it appends device identifiers, plus a force-update flag read from
 * BranchAnalyticsDqHelper. Reading that flag clears it, so only the first request built after it
 * is set carries it, whichever method builds that request.
 */
package com.evsanor.pressreader.android.core.net.datasource

import android.content.Context
import android.text.TextUtils

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.analytics.branch.BranchAnalyticsDqHelper
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.GeneralInfo
import com.evsanor.pressreader.android.iap.IapData
import com.evsanor.pressreader.android.network.request.DqRequest
import com.evsanor.pressreader.android.network.request.DqResponse
import com.evsanor.pressreader.android.network.requesthelper.DqRequestHelper

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IssueDataSource(
    private val appConfiguration: AppConfiguration,
    private val requestHelper: DqRequestHelper,
    private val isGooglePlayEnabled: Boolean,
    private val generalInfo: GeneralInfo,
    private val context: Context
) {
    /**
     * Plain access check. The body always carries emulate=1, and adds the google-store flag only
     * when direct payment is disabled in the app configuration.
     */
    fun requestAccessStatus(cid: String, date: Date, service: Service): Single<DqResponse> {
        val body = StringBuilder()
        body.append("<CID>$cid</CID><issueDate>${dateFormat.format(date)}</issueDate><emulate>1</emulate>")
        if (!appConfiguration.features.enableDirectPayment) {
            body.append("<google-store>1</google-store>")
        }
        if (service.isPressDisplay) {
            body.append("<advertising-id>${generalInfo.aAId}</advertising-id>")
            body.append("<vendor-id>${generalInfo.androidId}</vendor-id>")
            val branchHelper = BranchAnalyticsDqHelper(context)
            if (branchHelper.forceUpdatingIds()) {
                body.append("<force-update-ids>1</force-update-ids>")
                // The flag is cleared while the body is built, before the request is sent. Later
                // requests omit it until it is set again, even if this request fails.
                branchHelper.setForceUpdatingIds(false)
            }
        }
        val request = DqRequest(
            service.dqActivationInfo,
            "get-issues",
            body.toString()
        )
        return requestHelper.sendRequestAsync(request)
    }

    /**
     * Same command as requestAccessStatus, but without emulate or google-store and with
     * enable-purchase-confirmed set to 0. requestAccessStatusWithPurchaseAttempt differs only in
     * sending 1.
     */
    fun requestAccessStatusWithConfirmation(cid: String, date: Date, service: Service): Single<DqResponse> {
        val body = StringBuilder()
        body.append("<CID>$cid</CID><issueDate>${dateFormat.format(date)}</issueDate>")
        body.append("<enable-purchase-confirmed>0</enable-purchase-confirmed>")
        if (service.isPressDisplay) {
            body.append("<advertising-id>${generalInfo.aAId}</advertising-id>")
            body.append("<vendor-id>${generalInfo.androidId}</vendor-id>")
            val branchHelper = BranchAnalyticsDqHelper(context)
            if (branchHelper.forceUpdatingIds()) {
                body.append("<force-update-ids>1</force-update-ids>")
                branchHelper.setForceUpdatingIds(false)
            }
        }
        val request = DqRequest(
            service.dqActivationInfo,
            "get-issues",
            body.toString()
        )
        return requestHelper.sendRequestAsync(request)
    }

    fun requestAccessStatusWithPurchaseAttempt(cid: String, date: Date, service: Service): Single<DqResponse> {
        val body = StringBuilder()
        body.append("<CID>$cid</CID><issueDate>${dateFormat.format(date)}</issueDate>")
        body.append("<enable-purchase-confirmed>1</enable-purchase-confirmed>")
        if (service.isPressDisplay) {
            body.append("<advertising-id>${generalInfo.aAId}</advertising-id>")
            body.append("<vendor-id>${generalInfo.androidId}</vendor-id>")
            val branchHelper = BranchAnalyticsDqHelper(context)
            if (branchHelper.forceUpdatingIds()) {
                body.append("<force-update-ids>1</force-update-ids>")
                branchHelper.setForceUpdatingIds(false)
            }
        }
        val request = DqRequest(
            service.dqActivationInfo,
            "get-issues",
            body.toString()
        )
        return requestHelper.sendRequestAsync(request)
    }

    /**
     * Requests the issue itself. With Google Play enabled the google-store flag is always sent.
     * The purchase sku and token are added only when both are non-null, and the user id only when
     * it is non-empty.
     */
    fun requestIssue(
        cid: String,
        date: Date,
        includeSupplement: Boolean,
        service: Service,
        iapData: IapData?,
        skipDownload: Boolean
    ): Single<DqResponse> {
        var body = "<CID>$cid</CID><issueDate>" + dateFormat.format(date) + "</issueDate>"

        // Supplements and skip-message-queue exclude each other, so skipDownload is ignored when
        // includeSupplement is true. For example, includeSupplement=false with skipDownload=true
        // appends only skip-message-queue, and false with false appends nothing.
        body += if (includeSupplement) {
            "<include-supplements>1</include-supplements>"
        } else {
            "" + if (skipDownload) "<skip-message-queue>1</skip-message-queue>" else ""
        }

        if (isGooglePlayEnabled) {
            body += "<google-store>1</google-store>"
            if (iapData?.sku != null && iapData.token != null) {
                body += String.format("<sku>%s</sku>", iapData.sku)
                body += String.format("<token>%s</token>", iapData.token)
                if (!TextUtils.isEmpty(iapData.userId)) {
                    body += String.format("<userid>%s</userid>", iapData.userId)
                }
            }
        }
        if (service.isPressDisplay) {
            body += "<advertising-id>${generalInfo.aAId}</advertising-id>"
            body += "<vendor-id>${generalInfo.androidId}</vendor-id>"
            val branchHelper = BranchAnalyticsDqHelper(context)
            if (branchHelper.forceUpdatingIds()) {
                body += "<force-update-ids>1</force-update-ids>"
                branchHelper.setForceUpdatingIds(false)
            }
        }
        val request = DqRequest(
            service.dqActivationInfo,
            "get-issues",
            body
        )

        return requestHelper.sendRequestAsync(request)
    }

    companion object {
        /**
         * The getter creates a new SimpleDateFormat on every access, so no formatter instance is
         * shared between callers. Locale.US keeps the digits and format fixed whatever the device
         * locale.
         */
        private val dateFormat: SimpleDateFormat
            get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
