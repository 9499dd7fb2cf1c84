package com.lorrovia.sdk.ubform.sdk.form.model

import com.lorrovia.sdk.ubform.Environment

/**
 * A feedback form and the app environment it is shown in.
 */
internal class FormModel(val environment: Environment, private val isPlayStoreReviewEnabled: Boolean) {

    /**
     * The review invitation needs the form to ask for it and a Play Store on the device.
     */
    fun shouldInviteForPlayStoreReview(): Boolean =
        isPlayStoreReviewEnabled && environment.isPlayStoreAvailable
}
