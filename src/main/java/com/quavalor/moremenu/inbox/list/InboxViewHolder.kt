/*
 * Holds one inbox row's views, which ButterKnife binds at construction, and copies a view model's
 * text and read state into them. Clicks go to onInboxItemClickedCallback, which is read only when
 * the row is tapped, so the adapter can assign it after bind.
 */
package com.quavalor.moremenu.inbox.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R

class InboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.title)
    lateinit var title: TextView
    @BindView(R.id.description)
    lateinit var description: TextView
    @BindView(R.id.date)
    lateinit var date: TextView
    @BindView(R.id.divider)
    lateinit var divider: View
    @BindView(R.id.unread_circle)
    lateinit var unreadCircle: ImageView

    lateinit var onInboxItemClickedCallback: OnInboxItemClickedCallback

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(viewModel: InboxViewModel) {
        title.text = viewModel.title
        description.text = viewModel.description
        date.text = viewModel.date
        // Only read == 1 counts as read; any other value shows the unread circle.
        if (viewModel.read == 1) {
            unreadCircle.visibility = View.GONE
        } else {
            unreadCircle.visibility = View.VISIBLE
        }
        // The listener captures this viewModel, so a recycled holder reports the item from its
        // latest bind.
        itemView.setOnClickListener {
            onInboxItemClickedCallback.onInboxItemClicked(viewModel)
        }
    }

    fun hideDivider() {
        divider.visibility = View.GONE
    }

    interface OnInboxItemClickedCallback {
        fun onInboxItemClicked(viewModel: InboxViewModel)
    }
}
