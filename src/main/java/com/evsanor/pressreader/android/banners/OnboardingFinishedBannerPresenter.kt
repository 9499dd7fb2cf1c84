package com.evsanor.pressreader.android.banners

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.RouterFragment

/**
 * The banner that tells the reader the interests chosen in the onboarding now shape the feed (the
 * screen asks the user settings first whether it is due on that screen).
 */
class OnboardingFinishedBannerPresenter(private val context: Context) {

    fun showBanner(router: RouterFragment?, @Suppress("UNUSED_PARAMETER") destinationScreen: String) {
        val activity = router?.activity ?: return
        AlertDialog.Builder(activity)
            .setMessage(context.getString(R.string.onboarding_finished_banner))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
