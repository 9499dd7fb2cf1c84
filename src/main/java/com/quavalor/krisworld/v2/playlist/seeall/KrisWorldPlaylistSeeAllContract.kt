/*
 * Groups the interfaces that link the see-all activity, its presenter and its list rows. The
 * activity calls Presenter with a media code, receives lists through View, and handles row events
 * through OnViewHolderEventListener.
 */
package com.quavalor.krisworld.v2.playlist.seeall

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisworld.v2.KrisWorldMediaItemView

class KrisWorldPlaylistSeeAllContract {

    interface Presenter {
        fun setView(view: View)
        fun onViewDestroyed()
        fun fetchPlayList(mediaCode: Int)
        /**
         * Receives the full list in its new order.
         */
        fun updatePlayListOrder(mediaItemViews: List<KrisWorldMediaItemView>, mediaCode: Int)
        fun removeWorldMediaItemFromPlayList(mediaItemViews: List<KrisWorldMediaItemView>, mediaCode: Int)
    }

    interface View {
        fun updateViews(viewModes: MutableList<KrisWorldMediaItemView>)
    }

    interface OnViewHolderEventListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
        fun onItemMoved()
        fun onItemLongClicked()
    }
}
