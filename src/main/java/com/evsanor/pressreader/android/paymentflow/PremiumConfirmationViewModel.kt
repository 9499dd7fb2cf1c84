/*
 * Holds the confirmation dialog's arguments across configuration changes. Setters are private, so
 * the state changes only through initViewModel, which the fragment calls from parseArgs.
 */
package com.evsanor.pressreader.android.paymentflow

import androidx.lifecycle.ViewModel
import com.evsanor.pressreader.android.core.Period
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo
import javax.inject.Inject

class PremiumConfirmationViewModel @Inject constructor() : ViewModel() {

    var issueSchedule: Period? = null
        private set

    var newspaperInfo: NewspaperInfo? = null
        private set

    var isSkipDownload: Boolean = true
        private set

    /**
     * The fragment always passes an explicit value, so this default applies only before
     * initViewModel.
     */
    var showCancelWarning: Boolean = true
        private set

    fun initViewModel(
        newspaperInfo: NewspaperInfo?,
        issueSchedule: Period?,
        isSkipDownload: Boolean,
        showCancelWarning: Boolean
    ) {
        this.newspaperInfo = newspaperInfo
        this.issueSchedule = issueSchedule
        this.isSkipDownload = isSkipDownload
        this.showCancelWarning = showCancelWarning
    }

    /**
     * Requires both cid and date. A NewspaperInfo missing either counts as no issue.
     */
    fun haveIssueInfo() = newspaperInfo?.cid != null && newspaperInfo?.date != null

    fun getNewspaperInfoByCid(): NewspaperInfo {
        return NewspaperInfo.fromCidAndDate(newspaperInfo?.cid, newspaperInfo?.date)
    }
}
