/*
 * Source-only annotation holding the two row view types the item adapter switches on.
 */
package com.quavalor.krisworld.v2

@Retention(value = AnnotationRetention.SOURCE)
internal annotation class KrisWorldItemRecyclerViewType {
    companion object {
        const val KRISWORLD_ITEM_VIEW = 0
        const val KRISWORLD_SEE_ALL_ITEM_VIEW = 1
    }
}
