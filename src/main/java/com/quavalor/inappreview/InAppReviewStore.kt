/*
 * Storage contract that the helper reads and writes review state through.
 */
package com.quavalor.inappreview

interface InAppReviewStore {

    var lastRatedTime: Long

    fun getIsDoNotAskAgain(): Boolean

    fun setIsDoNotAskAgain(isDoNotAskAgain: Boolean)

    var lastLaterTime: Long

    fun clear()
}
