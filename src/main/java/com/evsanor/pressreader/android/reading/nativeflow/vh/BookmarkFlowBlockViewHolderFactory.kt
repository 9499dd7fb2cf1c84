/*
 * Builds view holders for the bookmarks flow, choosing a phone or tablet factory from the global
 * tablet flag. Both variants give view type 1 a section header holder and otherwise defer to the
 * base FlowBlockViewHolderFactory, but they mark article view types as bookmarked. The phone
 * variant reuses the base holder and flags it. The tablet variant swaps in dedicated bookmark
 * holders and adds a bookmarks page set holder for type 8.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.view.ViewGroup

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.threeColumn.BookmarkOneImageViewHolder
import com.evsanor.pressreader.android.reading.nativeflow.vh.articlelayouts.threeColumn.BookmarkViewHolder

class BookmarkFlowBlockViewHolderFactory {
    companion object {
        /**
         * The check runs on every call, so each caller gets the variant matching the device at
         * that moment.
         */
        fun create(): FlowBlockViewHolderFactory {
            return if (GlobalConfiguration.isTablet()) {
                TabletBookmarkFlowBlockViewHolderFactory()
            } else {
                PhoneBookmarkFlowBlockViewHolderFactory()
            }
        }
    }

    class PhoneBookmarkFlowBlockViewHolderFactory : FlowBlockViewHolderFactory() {
        override fun createViewHolder(parent: ViewGroup?, viewType: Int): FlowItemViewHolder<*> {
            return when (viewType) {
                1 -> SectionHeaderBlockViewHolder.create(
                    parent
                )
                else -> {
                    // The base holder is created first and flagged afterwards; any view type
                    // outside the listed set is returned unmarked.
                    val superVH = super.createViewHolder(parent, viewType)
                    // Article view types get marked as bookmarked
                    when (viewType) {
                        2,
                        101,
                        102,
                        103,
                        104,
                        105,
                        106 -> superVH.bindBookmarked()
                    }
                    superVH
                }
            }
        }
    }

    class TabletBookmarkFlowBlockViewHolderFactory : FlowBlockViewHolderFactory() {
        override fun createViewHolder(parent: ViewGroup?, viewType: Int): FlowItemViewHolder<*> {
            return when (viewType) {
                1 -> SectionHeaderBlockViewHolder.create(
                    parent
                )
                8 -> BookmarksPageSetViewHolder.create(
                    parent
                )
                // Type 104 is left out here because it gets the one-image bookmark holder below.
                2,
                101,
                102,
                103,
                105,
                106 -> {
                    BookmarkViewHolder.create(parent).apply { bindBookmarked() }
                }
                104 -> {
                    BookmarkOneImageViewHolder.create(parent).apply { bindBookmarked() }
                }
                else -> super.createViewHolder(parent, viewType)
            }
        }
    }
}
