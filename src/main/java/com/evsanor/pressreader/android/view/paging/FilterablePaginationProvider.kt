/*
 * Pagination provider that can also serve filter results; in filter mode the total count equals
 * the items already held, so no further pages are reported beyond them.
 */
package com.evsanor.pressreader.android.view.paging

import io.reactivex.Completable

abstract class FilterablePaginationProvider<T>(totalItemCount: Int, initialItems: List<T>?) :
    PaginationProvider<T>(totalItemCount, initialItems) {

    private var isFilterMode = false

    abstract fun filter(filter: String?): Completable?

    override fun getTotalItemCount(): Int {
        return if (isFilterMode)
            mItems.size
        else
            super.getTotalItemCount()
    }

    fun setFilterMode(filterMode: Boolean) {
        isFilterMode = filterMode
        // Clearing on every switch keeps normal and filtered items from mixing.
        mItems.clear()
    }
}
