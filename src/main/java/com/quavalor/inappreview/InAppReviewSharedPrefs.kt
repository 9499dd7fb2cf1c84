/*
 * Keeps the review state in an injected SharedPreferences under three keys. Each setter writes
 * with apply, so the disk write happens later while reads see the new value at once.
 */
package com.quavalor.inappreview

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class InAppReviewSharedPrefs @Inject constructor(
    @Named("InAppReviewSharedPrefs") private val sharedPrefs: SharedPreferences
) {

    private val LAST_RATED_TIME = "last_rated_time"
    private val LAST_LATER_TIME = "last_later_time"
    private val IS_DO_NOT_ASK_AGAIN = "lis_do_not_ask_again"

    var lastRatedTime: Long
        get() = sharedPrefs.getLong(LAST_RATED_TIME, 0)
        set(value) {
            sharedPrefs.edit()
                .putLong(LAST_RATED_TIME, value)
                .apply()
        }

    fun getIsDoNotAskAgain(): Boolean = sharedPrefs.getBoolean(IS_DO_NOT_ASK_AGAIN, false)

    fun setIsDoNotAskAgain(isDoNotAskAgain: Boolean) {
        sharedPrefs.edit()
            .putBoolean(IS_DO_NOT_ASK_AGAIN, isDoNotAskAgain)
            .apply()
    }

    /**
     * An unset value defaults to -1, while lastRatedTime defaults to 0. Both are epoch days long
     * past, so an unset value never blocks the prompt in the helper.
     */
    var lastLaterTime: Long
        get() = sharedPrefs.getLong(LAST_LATER_TIME, -1)
        set(value) {
            sharedPrefs.edit()
                .putLong(LAST_LATER_TIME, value)
                .apply()
        }

    /**
     * Removes every key in this preferences file, not only the three above.
     */
    fun clear() {
        sharedPrefs.edit()
            .clear()
            .apply()
    }
}
