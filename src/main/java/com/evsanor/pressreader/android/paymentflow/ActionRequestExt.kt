/*
 * Extension functions that carry out payment action requests using the request's
 * GetIssuesResponse. The download and open functions build a NewspaperInfo from the issue cid,
 * date and service name, then pass it to OpenNewspaperHelper.openAvailableNewspaper.
 * orderNewspaper fills an OrderHelperBuilder from the same response and places the order.
 */
package com.evsanor.pressreader.android.paymentflow

import com.evsanor.pressreader.android.BaseActivity
import com.evsanor.pressreader.android.core.GetIssuesResponse
import com.evsanor.pressreader.android.core.RouterFragment
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo
import com.evsanor.pressreader.android.mylibrary.OpenNewspaperHelper
import com.evsanor.pressreader.android.mylibrary.OrderHelperBuilder

/**
 * Passes false for isWaitForReady, which is the only difference from open, since open uses the
 * default of true.
 */
fun PaymentActionRequest.DownloadAvailableNewspaper.download(activity: BaseActivity) {
    openNewspaper(activity, getIssuesResponse, false)
}

fun PaymentActionRequest.OpenAvailableNewspaper.open(activity: BaseActivity) {
    openNewspaper(activity, getIssuesResponse)
}

/**
 * The supplements flag comes from the response, not from the caller.
 */
private fun openNewspaper(activity: BaseActivity, getIssuesResponse: GetIssuesResponse, isWaitForReady: Boolean = true) {
    val info = NewspaperInfo().apply {
        cid = getIssuesResponse.issueCid
        date = getIssuesResponse.issueDate
        serviceName = getIssuesResponse.service?.name
    }
    OpenNewspaperHelper.openAvailableNewspaper(activity, info, getIssuesResponse.isIncludeSupplements, isWaitForReady)
}

/**
 * Copies the issue cid, date, service and the supplements, open-on-ready and skip-download flags
 * from the response. It uses the request's item as the IAP data and always passes true for
 * confirmed payment before calling orderNewspaper.
 */
fun PaymentActionRequest.StartOrder.orderNewspaper(orderHelperBuilder: OrderHelperBuilder) {
    orderHelperBuilder.apply {
        setCid(getIssuesResponse.issueCid)
                .setDate(getIssuesResponse.issueDate)
                .setService(getIssuesResponse.service)
                .setIapData(item)
                .setIncludeSupplements(getIssuesResponse.isIncludeSupplements)
                .setWaitForReady(getIssuesResponse.isOpenOnReady)
                .setConfirmedPayment(true)
                .setSkipDownload(getIssuesResponse.isSkipDownload)
                .orderNewspaper()
    }
}

fun PaymentActionRequest.OpenPaymentConfirmation.showScreen(routerFragment: RouterFragment?) {
}
