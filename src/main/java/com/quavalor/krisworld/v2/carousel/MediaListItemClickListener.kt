package com.quavalor.krisworld.v2.carousel

import com.quavalor.krisworld.v2.KrisWorldMediaItemView

/**
 * Told which catalogue item a carousel page shows when the user taps it, with the page's media code.
 */
interface MediaListItemClickListener {
    fun displayItemDetailView(item: KrisWorldMediaItemView, code: Int)
}
