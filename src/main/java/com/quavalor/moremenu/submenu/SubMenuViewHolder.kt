/*
 * Shows one SubMenuItem's name and, when the row's list view is tapped, reports that item's type
 * string through the adapter's callback.
 */
package com.quavalor.moremenu.submenu

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.ViewSubMenuItemsBinding

class SubMenuViewHolder(val binding: ViewSubMenuItemsBinding) : RecyclerView.ViewHolder(binding.root) {

    interface OnSubMenuItemClickedCallback {
        fun onListItemClicked(itemType: String)
    }

    fun bindView(item: SubMenuItem, callback: OnSubMenuItemClickedCallback) {
        binding.subMenuText.text = item.name

        // This is set again on every bind, replacing a recycled row's old listener.
        binding.subMenuItemList.setOnClickListener {
            callback.onListItemClicked(item.type)
        }
    }
}
