/*
 * Event object carrying the single page set that changed.
 */
package com.evsanor.pressreader.android.reading.nativeflow.events

import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet

internal class PageSetChangedEvent(val pageSet: PageSet)
