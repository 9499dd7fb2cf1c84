/*
 * Contract for adapters that load in pages: they report total and loaded counts, start loading the
 * next page, and expose a mutable isLoading flag.
 */
package com.evsanor.pressreader.android.view.paging

import androidx.recyclerview.widget.RecyclerView

import com.evsanor.pressreader.android.view.RecyclerViewAdapter

abstract class PaginationLoadingAdapter<VH: RecyclerView.ViewHolder> : RecyclerViewAdapter<VH>() {
    var isLoading: Boolean = false

    abstract fun getTotalItemCount(): Int
    abstract fun getLoadedItemCount(): Int
    abstract fun loadMore()
}
