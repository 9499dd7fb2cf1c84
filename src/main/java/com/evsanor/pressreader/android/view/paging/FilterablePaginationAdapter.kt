/*
 * Adds a search mode to a pagination adapter: filter and cancel switch both the adapter and its
 * provider, then call loadMore, and loadData then picks the provider's filter call or normal
 * paging to match.
 */
package com.evsanor.pressreader.android.view.paging

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Completable

abstract class FilterablePaginationAdapter<T, VH : RecyclerView.ViewHolder>(provider: FilterablePaginationProvider<T>) :
    PaginationAdapter<T, VH>(provider) {

    private var isFilterMode = false
    private var filter: String = ""

    fun cancel() {
        isFilterMode = false
        filter = ""
        (mDataProvider as FilterablePaginationProvider<*>).setFilterMode(false)
        loadMore()
    }

    fun filter(filter: String) {
        this.filter = filter
        this.isFilterMode = true
        (mDataProvider as FilterablePaginationProvider<*>).setFilterMode(true)
        loadMore()
    }

    override fun loadData(): Completable? {
        if (!isFilterMode) {
            return super.loadData()
        } else {
            return (mDataProvider as FilterablePaginationProvider<*>).filter(filter)
        }
    }
}
