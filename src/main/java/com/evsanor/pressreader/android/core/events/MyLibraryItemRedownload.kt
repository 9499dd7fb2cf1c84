/*
 * Event carrying one library item and nothing else as its payload.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem

class MyLibraryItemRedownload(val item: MyLibraryItem)
