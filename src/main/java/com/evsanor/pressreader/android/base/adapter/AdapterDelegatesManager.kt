package com.evsanor.pressreader.android.base.adapter

import android.util.SparseArray
import android.view.ViewGroup

/**
 * Delegates management logic that automatically calls corresponding delegates based on the view type.
 */
class AdapterDelegatesManager<T> {
    private val delegates = SparseArray<AdapterDelegate<T>>()

    private fun getDelegateForType(viewType: Int): AdapterDelegate<T> {
        return delegates[viewType]
    }

    /**
     * Registers a new delegate. The key used is calculated automatically
     * based on the current delegates count.
     */
    fun addDelegate(delegate: AdapterDelegate<T>): AdapterDelegatesManager<T> {
        // Keys start at 1, so the first delegate gets view type 1 and the second gets 2.
        val viewType = delegates.size() + 1
        delegates.put(viewType, delegate)
        return this
    }

    /**
     * Looks for the first registered delegate that handles the provided item and
     * returns its view type. If no delegate was found an [IllegalStateException] is thrown.
     *
     * @throws IllegalStateException if no delegate was found.
     */
    fun getItemViewType(item: T, position: Int): Int {
        val delegatesCount = delegates.size()
        // SparseArray iterates in ascending key order, so registration order sets priority and the
        // earliest matching delegate wins.
        for (i in 0 until delegatesCount) {
            val delegate = delegates.valueAt(i)
            val isForViewType: Boolean = delegate.isForViewType(item, position)
            if (isForViewType) {
                return delegates.keyAt(i)
            }
        }
        throw IllegalStateException("No delegate assigned for this view type")
    }

    fun onBindViewHolder(item: T, position: Int, viewHolder: DelegateViewHolder) {
        // itemViewType is the key getItemViewType returned, so binding uses the same delegate that
        // created the holder.
        val delegate: AdapterDelegate<T> = getDelegateForType(viewHolder.itemViewType)
        delegate.onBindViewHolder(item, position, viewHolder)
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val delegate: AdapterDelegate<T> = getDelegateForType(viewType)
        return delegate.onCreateViewHolder(parent)
    }
}
