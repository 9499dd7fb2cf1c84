/*
 * Implements the storage contract by forwarding each property and method one-to-one to the
 * shared-preferences wrapper, adding no logic of its own. Defaults and persistence behaviour
 * therefore come entirely from that wrapper.
 */
package com.quavalor.inappreview

import javax.inject.Inject

class InAppReviewStoreImpl @Inject constructor(
    private val inAppReviewSharedPrefs: InAppReviewSharedPrefs
) : InAppReviewStore {

    override var lastRatedTime: Long
        get() = inAppReviewSharedPrefs.lastRatedTime
        set(value) {
            inAppReviewSharedPrefs.lastRatedTime = value
        }

    override fun getIsDoNotAskAgain(): Boolean = inAppReviewSharedPrefs.getIsDoNotAskAgain()

    override fun setIsDoNotAskAgain(isDoNotAskAgain: Boolean) {
        inAppReviewSharedPrefs.setIsDoNotAskAgain(isDoNotAskAgain)
    }

    override var lastLaterTime: Long
        get() = inAppReviewSharedPrefs.lastLaterTime
        set(value) {
            inAppReviewSharedPrefs.lastLaterTime = value
        }

    /**
     * Clears the whole preferences file through the wrapper.
     */
    override fun clear() {
        inAppReviewSharedPrefs.clear()
    }
}
