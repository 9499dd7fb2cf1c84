package com.quavalor.checkin.generatebaggagetags.pooling

/**
 * The screen on which one checked-in passenger asks for baggage tags, as its presenter drives it.
 */
interface GenerateBaggageTagsView {

    fun showInfoDialog()

    fun sendCrashlyticsLog(mismatchException: Throwable)

    fun showGenericErrorPopup()

    fun showLoadingSpinner()

    fun hideLoadingSpinner()

    fun resetTags()

    /** The result screen for tags that were not all added (its error state). */
    fun openResultScreen()

    /** The result screen for tags that were all added. */
    fun openResultScreenForResult()
}
