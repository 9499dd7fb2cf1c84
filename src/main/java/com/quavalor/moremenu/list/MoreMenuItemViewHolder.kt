/*
 * Fills one more menu row from a MoreMenuItem and sends the row's clicks to a callback by key. The
 * holder is a plain object, not a RecyclerView holder.
 */
package com.quavalor.moremenu.list

import android.view.View
import com.quavalor.databinding.ViewMoreMenuItemBinding

class MoreMenuItemViewHolder(val binding: ViewMoreMenuItemBinding) {

    interface OnMoreMenuItemClickedCallback {
        fun onListItemClicked(menuItemKey: String)
    }

    /**
     * The badge shows the count only when there is one; above 99 it reads "99+".
     */
    fun bindView(item: MoreMenuItem, callback: OnMoreMenuItemClickedCallback?) {
        binding.moreMenuItemText.setText(item.title)
        if (item.unreadMessageCount > 0) {
            binding.messageUnreadCountBadge.visibility = View.VISIBLE
            binding.messageUnreadCountBadge.text =
                if (item.unreadMessageCount > 99) "99+" else item.unreadMessageCount.toString()
        } else {
            binding.messageUnreadCountBadge.visibility = View.GONE
        }
        // The listener is set again on every bind, so a reused row reports the key of the item it
        // now shows; a null callback makes clicks do nothing.
        binding.root.setOnClickListener { callback?.onListItemClicked(item.key) }
    }
}
