/*
 * Feeds SubMenuItem rows to a RecyclerView: setData replaces the list, onCreateViewHolder inflates
 * a row binding, and onBindViewHolder hands each row its item plus the single shared click
 * callback.
 */
package com.quavalor.moremenu.submenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.databinding.ViewSubMenuItemsBinding
import javax.inject.Inject

class SubMenuListAdapter @Inject constructor() : RecyclerView.Adapter<SubMenuViewHolder>() {

    private var viewModels: List<SubMenuItem> = emptyList()
    /**
     * This is lateinit, so it must be set before the first bind, or onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onSubMenuItemClickedCallback: SubMenuViewHolder.OnSubMenuItemClickedCallback

    override fun onBindViewHolder(holder: SubMenuViewHolder, position: Int) {
        val viewModel = viewModels[position]
        holder.bindView(viewModel, onSubMenuItemClickedCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubMenuViewHolder {
        val viewSubMenuItemsBinding = ViewSubMenuItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubMenuViewHolder(viewSubMenuItemsBinding)
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    fun setData(items: List<SubMenuItem>) {
        this.viewModels = items
        // Redraws every row with no diffing; the caller's list reference is kept as is.
        notifyDataSetChanged()
    }

    fun setOnSubMenuItemClickedCallback(callback: SubMenuViewHolder.OnSubMenuItemClickedCallback) {
        this.onSubMenuItemClickedCallback = callback
    }
}
