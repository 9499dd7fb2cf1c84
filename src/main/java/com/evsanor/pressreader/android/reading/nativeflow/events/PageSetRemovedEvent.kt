/*
 * Event object carrying the single page set that was removed.
 */
package com.evsanor.pressreader.android.reading.nativeflow.events

import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet

internal class PageSetRemovedEvent(val pageSet: PageSet)
