package com.evsanor.pressreader.android.reading.nativeflow.blocks

import com.evsanor.pressreader.android.reading.nativeflow.model.BookmarkedPageSet

/**
 * A set of bookmarked pages in a flow (type 8).
 */
class PageSetBlock(val pageSet: BookmarkedPageSet, override val token: String? = null) : FlowBlock {
    override val type = 8

    override val itemId: Long
        get() = pageSet.pageSetId.hashCode().toLong()
}
