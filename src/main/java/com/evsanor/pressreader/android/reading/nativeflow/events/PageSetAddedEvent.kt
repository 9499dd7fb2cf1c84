/*
 * Pairs an added page set with a set of collection ids.
 */
package com.evsanor.pressreader.android.reading.nativeflow.events

import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet

internal class PageSetAddedEvent(
    val pageSet: PageSet,
    val collectionIds: Set<String>
)
