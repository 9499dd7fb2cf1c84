/*
 * Decides whether the engagement prompt may appear again by comparing the stored last-prompted day
 * with today.
 */
package com.quavalor.appengagement

import com.quavalor.basesupport.DateProvider
import javax.inject.Inject
import org.threeten.bp.LocalDate

class AppEngagementDateValidation @Inject constructor(
        private val dateProvider: DateProvider,
        private val appEngagementDateStore: AppEngagementDateStore
) {

    fun is90DaysFinished(): Boolean {
        val lastPromptedDateTime = appEngagementDateStore.getLastPromptedDateTime()
        // 0 is the preferences default for a missing value, so the check passes until a date has
        // been stored.
        return if (lastPromptedDateTime == 0L) {
            true
        } else {
            val currentDate = dateProvider.today()
            // The Long is read as an epoch day count, which is what
            // AppEngagementViewProvider.updateLastClosedTime writes.
            val lastPromptedDate = LocalDate.ofEpochDay(lastPromptedDateTime)
            // Strictly more than 90 days: if the last prompt was on day 100, the limit is day 190;
            // today 190 returns false and today 191 returns true.
            lastPromptedDate.plusDays(90L).isBefore(currentDate)
        }
    }
}
