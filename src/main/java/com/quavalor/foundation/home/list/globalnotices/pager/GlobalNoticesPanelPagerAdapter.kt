/*
 * Feeds notice pages to the panel's ViewPager2 as a ListAdapter whose diffs run on one background
 * thread. A click callback must be set through setOnImportantNoticesClickedCallback before any
 * page is created, because each view holder receives it at creation. Submitted lists are copied so
 * the differ always receives a new list instance.
 */
package com.quavalor.foundation.home.list.globalnotices.pager

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.quavalor.databinding.ViewHomeGlobalNoticesPanelItemBinding
import com.quavalor.foundation.home.list.globalnotices.pager.GlobalNoticesPanelPagerItemViewHolder.OnGlobalNoticesPanelClickedCallback

import java.util.concurrent.Executors

import javax.inject.Inject

/**
 * One file-level thread shared by every adapter instance, so diffs from several panels queue
 * behind each other; nothing here shuts it down.
 */
private val globalNoticesDiffExecutor = Executors.newSingleThreadExecutor()

class GlobalNoticesPanelPagerAdapter @Inject constructor() :
    ListAdapter<GlobalNoticesPanelPagerItemViewModel, GlobalNoticesPanelPagerItemViewHolder>(
        AsyncDifferConfig.Builder(GlobalNoticesDiffCallback())
            .setBackgroundThreadExecutor(globalNoticesDiffExecutor).build()
    ) {

    // Read in onCreateViewHolder; if it is still unset then, lateinit throws
    // UninitializedPropertyAccessException.
    private lateinit var onGlobalNoticesClickedCallback: OnGlobalNoticesPanelClickedCallback

    override fun onBindViewHolder(
        viewHolder: GlobalNoticesPanelPagerItemViewHolder,
        position: Int
    ) {
        viewHolder.bindView(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GlobalNoticesPanelPagerItemViewHolder {
        val binding = ViewHomeGlobalNoticesPanelItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Each holder keeps the callback current at its creation, so setting a new one later does
        // not reach pages already created.
        return GlobalNoticesPanelPagerItemViewHolder(binding, onGlobalNoticesClickedCallback)
    }

    fun setOnImportantNoticesClickedCallback(onGlobalNoticesClickedCallback: OnGlobalNoticesPanelClickedCallback) {
        this.onGlobalNoticesClickedCallback = onGlobalNoticesClickedCallback
    }

    override fun submitList(list: List<GlobalNoticesPanelPagerItemViewModel>?) {
        // ListAdapter ignores a submit of the very list instance it already holds. Copying into a
        // new ArrayList means a changed list is still diffed, and null becomes an empty list.
        super.submitList(ArrayList(list ?: emptyList()))
    }

    class GlobalNoticesDiffCallback : DiffUtil.ItemCallback<GlobalNoticesPanelPagerItemViewModel>() {
        override fun areItemsTheSame(
            oldItem: GlobalNoticesPanelPagerItemViewModel,
            newItem: GlobalNoticesPanelPagerItemViewModel
        ) = oldItem.header == newItem.header

        override fun areContentsTheSame(
            oldItem: GlobalNoticesPanelPagerItemViewModel,
            newItem: GlobalNoticesPanelPagerItemViewModel
        ) = oldItem == newItem
    }
}
