/*
 * Feeds a RecyclerView with inbox rows. Each position inflates view_inbox_item into an
 * InboxViewHolder, fills it from the matching InboxViewModel and gives it the shared click
 * callback. Callers set the list and callback from outside, and the callback must be set before
 * the first bind, because onBindViewHolder reads the lateinit field.
 */
package com.quavalor.moremenu.inbox.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.R

class InboxAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var callback: InboxViewHolder.OnInboxItemClickedCallback
    private var viewModels: List<InboxViewModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        InboxViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_inbox_item, parent, false))

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InboxViewHolder).apply {
            bind(viewModels[position])
            // Only the final position hides its divider, so the last row has no separator under
            // it.
            when (position == viewModels.size - 1) {
                true -> hideDivider()
                false -> Unit
            }
            onInboxItemClickedCallback = callback
        }
    }

    fun setViewModels(inboxViewModels: List<InboxViewModel>) {
        viewModels = inboxViewModels
    }

    fun setOnInboxItemClickedCallback(onInboxItemClickedCallback: InboxViewHolder.OnInboxItemClickedCallback) {
        callback = onInboxItemClickedCallback
    }
}
