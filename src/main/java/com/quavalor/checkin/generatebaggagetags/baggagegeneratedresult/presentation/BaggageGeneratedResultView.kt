package com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.presentation

/**
 * The baggage tag result screen as its presenter drives it.
 */
interface BaggageGeneratedResultView {

    /** The tags were added: the screen shows that they are being issued. */
    fun showLoading()

    fun showError()

    fun finishWithResult(isSuccess: Boolean)

    /** The action names the boarding pass when the boarding pass shows the tags (MBP extend). */
    fun updateActionLabel(isMbPExtendEnabled: Boolean)
}
