/*
 * Supplies MoreMenuItem rows to a ListView and reuses row views with their holders when the list
 * passes one back. setData replaces the items, and the callback set through
 * setOnMoreMenuItemClickedCallback reaches each row at its next bind.
 */
package com.quavalor.moremenu.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.quavalor.databinding.ViewMoreMenuItemBinding

/**
 * The more menu's ListView adapter: one ViewMoreMenuItemBinding row per item, kept in the row's tag.
 */
class MoreMenuListAdapter(private val context: Context) : BaseAdapter() {

    private var items: List<MoreMenuItem> = emptyList()
    private var onMoreMenuItemClickedCallback: MoreMenuItemViewHolder.OnMoreMenuItemClickedCallback? = null

    fun setData(items: List<MoreMenuItem>) {
        this.items = items
    }

    fun setOnMoreMenuItemClickedCallback(callback: MoreMenuItemViewHolder.OnMoreMenuItemClickedCallback) {
        this.onMoreMenuItemClickedCallback = callback
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): MoreMenuItem = items[position]

    /**
     * The id is the position, so ids do not follow an item across a new setData list.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A missing convertView, or one whose tag is not a holder, gets a freshly inflated row.
        // The tag is written each time, so a new row carries its holder for later reuse.
        val holder = convertView?.tag as? MoreMenuItemViewHolder
            ?: MoreMenuItemViewHolder(ViewMoreMenuItemBinding.inflate(LayoutInflater.from(context), parent, false))
        holder.binding.root.tag = holder
        holder.bindView(items[position], onMoreMenuItemClickedCallback)
        return holder.binding.root
    }
}
