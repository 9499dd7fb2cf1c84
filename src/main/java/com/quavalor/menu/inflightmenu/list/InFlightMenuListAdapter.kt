/*
 * Feeds a RecyclerView with in-flight menu rows from a list of InFlightMenuListItemViewModel
 * entries. Each row's view type is its model's enum ordinal. onCreateViewHolder turns that number
 * back into the enum to inflate the matching binding and holder, and onBindViewHolder casts the
 * holder by the model's subtype and hands it the model. The three setters store click callbacks
 * that holders receive either when created or when bound, so they must be set before the list is
 * shown. setViewModels swaps the whole list and redraws it.
 */
package com.quavalor.menu.inflightmenu.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInflightMenuListFooterBinding
import com.quavalor.menu.databinding.ViewInflightMenuListPreOrderBinding
import com.quavalor.menu.databinding.ViewInflightMenuListTrBinding
import com.quavalor.menu.databinding.ViewInflightMenuListViewMenuHeaderBinding
import com.quavalor.menu.databinding.ViewInflightMenuListViewMenuItemBinding
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewModel.InFlightMenuListPreOrderViewModel
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewModel.InFlightMenuListViewMenuHeaderViewModel
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewModel.InFlightMenuListViewMenuItemViewModel
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewModel.InFlightMenuListViewTrViewModel
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewType.FOOTER
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewType.PRE_ORDER
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewType.VIEW_MENU_HEADER
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewType.VIEW_MENU_ITEM
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewType.VIEW_MENU_TR

import javax.inject.Inject

class InFlightMenuListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until setViewModels runs.
     */
    private var viewModels: List<InFlightMenuListItemViewModel> = ArrayList()
    /**
     * Read in onCreateViewHolder for VIEW_MENU_ITEM rows; because it is lateinit, creating such a
     * row before the setter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var onMenuItemClickedCallback: InFlightMenuListViewMenuItemViewHolder.OnMenuItemClickedCallback
    /**
     * The same rule applies to PRE_ORDER rows, which read this when they are created.
     */
    private lateinit var onPreOrderEditClickedCallback: InFlightMenuListPreOrderViewHolder.OnPreOrderEditClickedCallback
    /**
     * Unlike the other two, this is passed on every bind of a VIEW_MENU_TR row rather than at
     * creation, so it must be set before the first such bind.
     */
    private lateinit var onScootMessageLinkClickedCallback: InFlightMenuListTrViewHolder.OnScootMessageLinkClickedCallback

    /**
     * Uses the enum ordinal as the view type, which onCreateViewHolder reverses: a VIEW_MENU_ITEM
     * model yields 3, and values()[3] is VIEW_MENU_ITEM again.
     */
    override fun getItemViewType(position: Int): Int =
        viewModels[position].viewType.ordinal

    override fun getItemCount(): Int =
        viewModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val inFlightMenuListViewModel = viewModels[position]
        // Each cast holds because RecyclerView binds only a holder made for this position's view
        // type, and each model subtype fixes one view type. Footer models match no branch, so
        // their static holder is never given data.
        if (inFlightMenuListViewModel is InFlightMenuListViewMenuHeaderViewModel) {
            (holder as InFlightMenuListViewMenuHeaderViewHolder).bindView(inFlightMenuListViewModel)
        } else if (inFlightMenuListViewModel is InFlightMenuListViewMenuItemViewModel) {
            (holder as InFlightMenuListViewMenuItemViewHolder).bindView(inFlightMenuListViewModel)
        } else if (inFlightMenuListViewModel is InFlightMenuListPreOrderViewModel) {
            (holder as InFlightMenuListPreOrderViewHolder).bindView(inFlightMenuListViewModel)
        } else if (inFlightMenuListViewModel is InFlightMenuListViewTrViewModel) {
            (holder as InFlightMenuListTrViewHolder).bindView(inFlightMenuListViewModel, onScootMessageLinkClickedCallback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexing values() mirrors the ordinal from getItemViewType. The when covers every enum
        // constant, so it needs no else branch.
        return when (InFlightMenuListItemViewType.values()[viewType]) {
            PRE_ORDER -> {
                val inflightMenuListPreOrderBinding =
                    ViewInflightMenuListPreOrderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                InFlightMenuListPreOrderViewHolder(inflightMenuListPreOrderBinding, onPreOrderEditClickedCallback)
            }
            VIEW_MENU_HEADER -> {
                val inflightMenuListViewMenuHeaderBinding =
                    ViewInflightMenuListViewMenuHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                InFlightMenuListViewMenuHeaderViewHolder(inflightMenuListViewMenuHeaderBinding)
            }
            VIEW_MENU_ITEM -> {
                val viewMenuItemBinding = ViewInflightMenuListViewMenuItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                InFlightMenuListViewMenuItemViewHolder(viewMenuItemBinding, onMenuItemClickedCallback)
            }
            VIEW_MENU_TR -> {
                val trBinding = ViewInflightMenuListTrBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                InFlightMenuListTrViewHolder(trBinding)
            }
            FOOTER -> {
                val footerBinding = ViewInflightMenuListFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                InFlightMenuListStaticViewHolder(footerBinding)
            }
        }
    }

    fun setOnMenuItemClickedCallback(onMenuItemClickedCallback: InFlightMenuListViewMenuItemViewHolder.OnMenuItemClickedCallback) {
        this.onMenuItemClickedCallback = onMenuItemClickedCallback
    }

    fun setOnPreOrderEditClickedCallback(onPreOrderEditClickedCallback: InFlightMenuListPreOrderViewHolder.OnPreOrderEditClickedCallback) {
        this.onPreOrderEditClickedCallback = onPreOrderEditClickedCallback
    }

    fun setOnScootMessageLinkClickedCallback(onScootMessageLinkClickedCallback: InFlightMenuListTrViewHolder.OnScootMessageLinkClickedCallback) {
        this.onScootMessageLinkClickedCallback = onScootMessageLinkClickedCallback
    }

    /**
     * Stores the given list as is and calls notifyDataSetChanged, which rebinds every visible row
     * without per-item change animations.
     */
    fun setViewModels(viewModels: List<InFlightMenuListItemViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }
}
