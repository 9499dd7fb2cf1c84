/*
 * Event pairing a library item with the kind of change it underwent.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem

class MyLibraryItemChangedEvent(val item: MyLibraryItem, val type: ItemChangeType) {

    enum class ItemChangeType {
        IS_OPENED, PDF_READY, SAMPLE_REMOVED
    }
}
