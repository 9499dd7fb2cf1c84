package com.quavalor.checkin.generatebaggagetags.baggagegeneratedresult.presentation

import com.quavalor.featureflag.FeatureFlagConfigProvider
import com.quavalor.featureflag.FeatureFlagHelper
import javax.inject.Inject

/**
 * Shows whether the baggage tags asked for were added, and hands the outcome back to the screen
 * that asked when the user continues.
 */
class BaggageGeneratedResultPresenter @Inject constructor(
    private val featureFlagConfigProvider: FeatureFlagConfigProvider
) {

    private lateinit var view: BaggageGeneratedResultView
    private var isSuccess = false

    fun attachView(view: BaggageGeneratedResultView) {
        this.view = view
    }

    fun initialize(isSuccess: Boolean) {
        this.isSuccess = isSuccess
    }

    fun start() {
        if (isSuccess) view.showLoading() else view.showError()
        view.updateActionLabel(featureFlagConfigProvider.getBoolean(FeatureFlagHelper.MYTRIPS_MBP_EXTEND))
    }

    fun onContinue(isSuccess: Boolean) {
        view.finishWithResult(isSuccess)
    }
}
