/*
 * Data class around one MyLibraryItem, compared by that item's equality.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem

data class BookDownloadComplete(val myLibraryItem: MyLibraryItem)
