/*
 * Decides whether an in-app review prompt may be shown, using a do-not-ask flag and two epoch-day
 * dates read from the store. The setters write that flag and those dates back, so later checks see
 * them.
 */
package com.quavalor.inappreview

import javax.inject.Inject
import org.threeten.bp.LocalDate

class InAppReviewHelper @Inject constructor(
    val inAppReviewStore: InAppReviewStore
) {

    private val LATER_MAX_MONTHS = 6L
    private val RATE_MAX_MONTHS = 4L

    fun isInAppReviewAllowed(currentDate: LocalDate): Boolean {
        val isDoNotAskAgain = inAppReviewStore.getIsDoNotAskAgain()
        val lastLaterTime = LocalDate.ofEpochDay(inAppReviewStore.lastLaterTime)
        val lastRatedNowTime = LocalDate.ofEpochDay(inAppReviewStore.lastRatedTime)

        // The checks run in order and the flag wins first. A later choice on day D blocks the
        // prompt until D plus 6 months, and a rating blocks it for 4 months. The boundary day
        // itself is allowed because isAfter is false when the dates are equal.
        return when {
            isDoNotAskAgain -> false
            lastLaterTime.plusMonths(LATER_MAX_MONTHS).isAfter(currentDate) -> false
            lastRatedNowTime.plusMonths(RATE_MAX_MONTHS).isAfter(currentDate) -> false
            else -> true
        }
    }

    fun setDoNotAskAgain(isDoNotAskAgain: Boolean) {
        inAppReviewStore.setIsDoNotAskAgain(isDoNotAskAgain)
    }

    fun setLaterTime(laterTime: LocalDate) {
        inAppReviewStore.lastLaterTime = laterTime.toEpochDay()
    }

    fun setRateNowTime(rateNowTime: LocalDate) {
        inAppReviewStore.lastRatedTime = rateNowTime.toEpochDay()
    }
}
