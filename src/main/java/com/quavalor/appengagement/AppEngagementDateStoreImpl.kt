/*
 * Implements the date store by passing both calls straight to AppEngagementSharedPrefs, so values
 * persist in its preferences file.
 */
package com.quavalor.appengagement

import javax.inject.Inject

class AppEngagementDateStoreImpl @Inject constructor(private val appEngagementSharedPrefs: AppEngagementSharedPrefs) :
        AppEngagementDateStore {

    override fun storeLastPromptedDateTime(dateTime: Long) { appEngagementSharedPrefs.setLastPromptedDateTime(dateTime) }

    override fun getLastPromptedDateTime(): Long = appEngagementSharedPrefs.getLastPromptedDateTime()
}
