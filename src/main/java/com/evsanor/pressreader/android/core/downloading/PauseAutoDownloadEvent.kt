/*
 * Holds one MyLibraryItem; as a plain class, instances compare by identity.
 */
package com.evsanor.pressreader.android.core.downloading

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem

class PauseAutoDownloadEvent(val item: MyLibraryItem)
