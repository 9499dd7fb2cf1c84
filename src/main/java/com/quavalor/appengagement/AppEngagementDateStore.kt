/*
 * Contract for saving and reading, as a Long, the last time the engagement prompt was shown.
 */
package com.quavalor.appengagement

interface AppEngagementDateStore {
    fun storeLastPromptedDateTime(dateTime: Long)
    fun getLastPromptedDateTime(): Long
}
