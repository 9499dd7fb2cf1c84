package com.evsanor.pressreader.android.reading.nativeflow.blocks

/**
 * One item of a reading flow. [type] picks the view that shows it (1 section, 2 article card,
 * 6 end of stream, 11 section continuation, 13 onboarding finished, 14 recommended, 25 interests,
 * 2xx-4xx composite rows), [token] is the paging token of the feed item it came from, if any, and
 * [itemId] is its stable id in the list.
 */
interface FlowBlock {
    val type: Int
    val token: String?
    val itemId: Long
}
