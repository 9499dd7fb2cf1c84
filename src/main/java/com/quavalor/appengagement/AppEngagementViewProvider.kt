/*
 * Decides whether the engagement bar may show, and records when it was dismissed.
 * canShowAppEngagementView needs the feature flag on, a logged-in user and more than 90 days since
 * the last stored date. updateLastClosedTime stores today's epoch day, which the date check reads
 * back.
 */
package com.quavalor.appengagement

import com.quavalor.basesupport.DateProvider
import com.quavalor.featureflag.home.HomeFeatureFlag
import com.quavalor.krisflyer.authentication.AuthenticationProvider
import javax.inject.Inject

class AppEngagementViewProvider @Inject constructor(
        private val homeFeatureFlag: HomeFeatureFlag,
        private val authenticationProvider: AuthenticationProvider,
        private val dateValidation: AppEngagementDateValidation,
        private val appEngagementDateStore: AppEngagementDateStore,
        private val dateProvider: DateProvider
) {

    fun canShowAppEngagementView(): Boolean {
        // The login state is read before the feature flag is checked
        val isLoggedIn = authenticationProvider.isLoggedIn().blockingGet()
        // blockingGet above holds the calling thread until the login result arrives, even when the
        // flag is off. && then stops at the first false, so the date check runs only when both
        // earlier tests pass.
        return homeFeatureFlag.enableAppEngagement() && isLoggedIn && dateValidation.is90DaysFinished()
    }

    /**
     * Stores a day count, not milliseconds, so a dismissal today lets the bar show again from
     * today plus 91 days.
     */
    fun updateLastClosedTime() = appEngagementDateStore.storeLastPromptedDateTime(dateProvider.today().toEpochDay())
}
