/*
 * Decides whether to ask the user for an app review and, when allowed, shows either the Play
 * in-app review flow or its own dialogs. check runs canAskNow, records the ask in UserSettings,
 * and then picks the flow from the feature configuration. Answers that end the prompt call
 * doReviewOrDecline, while askLater and an unsuccessful in-app flow leave that unset.
 */
package com.evsanor.pressreader.android.rateus

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.review.ReviewManagerFactory
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.ServiceReachability
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.core.configuration.UserSettings
import com.evsanor.pressreader.android.settings.SendFeedBack
import javax.inject.Inject
import timber.log.Timber

class RateUsManager @Inject constructor(
    private val context: Context,
    private val settings: UserSettings,
    private val serviceReachability: ServiceReachability,
    private val appConfiguration: AppConfiguration
) {

    companion object {
        private const val FOUR_MINUTES_IN_MILLIS = 4 * 60 * 1000
        private const val SEVEN_MINUTES_IN_MILLIS = 7 * 60 * 1000

        /**
         * These are Int values: seven days is 604,800,000 ms, which is below Int's limit and
         * widens to Long in the comparisons.
         */
        private const val SEVEN_DAYS_IN_MILLIS = 7 * 24 * 60 * 60 * 1000
        private const val FOUR_DAYS_IN_MILLIS = 4 * 24 * 60 * 60 * 1000
    }

    /**
     * Every condition must hold: network, at least one online service, the
     * askedForReviewForCurrentVersion flag, four days since the last ask, no crash on this
     * version, seven days since install, and a long session. For example, installed eight days ago
     * but last asked three days ago gives false.
     */
    private fun canAskNow(): Boolean {
        // the rate-us prompt may be disabled by configuration
        if (!appConfiguration.features.rateUsPromptDisabled) {
            return NetworkConnectionManager.isNetworkAvailable() && !serviceReachability.getOnlineServices()
                .isEmpty() &&
                    settings.askedForReviewForCurrentVersion() &&
                    (System.currentTimeMillis() - settings.lastTimeAskedForReviewForCurrentVersion() >=
                            if (settings.isDebugRate()) FOUR_MINUTES_IN_MILLIS else FOUR_DAYS_IN_MILLIS) &&
                    !settings.hasCrashedForCurrentVersion() &&
                    (System.currentTimeMillis() - settings.currentVersionInstalled >=
                            if (settings.isDebugRate()) SEVEN_MINUTES_IN_MILLIS else SEVEN_DAYS_IN_MILLIS) &&
                    settings.hadLongSession()
        }

        return false
    }

    fun check(context: Context): Boolean {
        // The ask is recorded before any UI, so it still counts if the flow fails or the dialog is
        // dismissed.
        val canAskNow = canAskNow()
        if (canAskNow) {
            settings.reportAskForReview()

            if (appConfiguration.features.useSystemRateUs) {
                val manager = ReviewManagerFactory.create(context)
                manager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // The context argument must be an Activity here, or the cast throws; the
                        // dialogs use the injected context instead.
                        manager.launchReviewFlow(context as Activity, request.result).run {
                            addOnCompleteListener { result ->
                                if (result.isSuccessful) {
                                    // Only a successful launch marks the prompt done; a failed
                                    // request or launch leaves it open for a later check.
                                    settings.doReviewOrDecline()
                                }
                            }
                        }
                    }
                }
            } else {
                askToRateUs()
            }
        }

        return canAskNow
    }

    /**
     * The positive button marks the prompt done and opens the store, the neutral button offers
     * askLater, and the negative button marks it done and starts feedback.
     */
    private fun askToRateUs() {
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_us)
            .setMessage(context.getString(R.string.rate_body, context.getString(R.string.app_name)))
            .setPositiveButton(R.string.rate) { dialog, _ ->
                settings.doReviewOrDecline()
                openGooglePlay()
                dialog.dismiss()
            }
            .setNeutralButton(R.string.rate_not_now) { dialog, _ ->
                askLater()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.rate_do_not_ask_anymore) { dialog, _ ->
                settings.doReviewOrDecline()
                SendFeedBack.sendFeedback(context)
                dialog.dismiss()
            }.create().show()
    }

    /**
     * Asking later changes no settings, so canAskNow can pass again once its intervals elapse;
     * declining marks the prompt done.
     */
    private fun askLater() {
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_us)
            .setMessage(context.getString(R.string.rate_us_later))
            .setPositiveButton(R.string.rate_ask_later) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.rate_no_thanks) { dialog, _ ->
                settings.doReviewOrDecline()
                dialog.dismiss()
            }.create().show()
    }

    private fun openGooglePlay() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Tries the store app's market scheme first; if starting it throws, the same intent is
        // retried with the web store page.
        intent.data = Uri.parse("market://details?id=" + context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: Throwable) {
            Timber.e(e)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            context.startActivity(intent)
        }
    }
}
