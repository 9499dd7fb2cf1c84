package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem

/**
 * Library items in the order the delivery queue sent them (by message id).
 */
class MessageIdComparator : Comparator<MyLibraryItem> {
    override fun compare(o1: MyLibraryItem, o2: MyLibraryItem): Int = o1.messageId.compareTo(o2.messageId)
}
