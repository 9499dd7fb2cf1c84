/*
 * A ScrollView page for a view pager that lists My Flights notifications in a RecyclerView, with a
 * Glide-animated empty state as an alternative. setupViews runs from init and installs the
 * adapter, which has only the item-click callback. Callers then feed data through setViewModels
 * and switch the visible area with showMessageList or showEmptyState.
 */
package com.quavalor.moremenu.inbox

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavalor.R
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.databinding.InboxViewMyFlightsNotificationsBinding
import com.quavalor.moremenu.inbox.list.InboxViewModel
import inboxlist.InboxAdapter
import inboxlist.InboxItemCallbacks

@SuppressLint("ViewConstructor")
class MyFlightsNotificationsPageView(
    context: Activity?,
    private val onInboxItemClickedCallback: InboxItemCallbacks.OnInboxItemClickedCallback
) : ScrollView(context), ViewPagerAdapter.PageContainer {

    /**
     * This is assigned in setupViews during init, before any public method can be called.
     */
    private lateinit var binding: InboxViewMyFlightsNotificationsBinding

    init {
        setupViews()
    }

    private fun setupViews() {
        // Passing true makes the inflated layout the ScrollView's only child.
        binding = InboxViewMyFlightsNotificationsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.myFlightsNotificationList.apply {
            adapter = InboxAdapter().apply {
                setOnInboxItemClickedCallback(onInboxItemClickedCallback)
            }
            layoutManager = LinearLayoutManager(context)
        }
        // This lets the empty-state container fill the whole page height.
        fillViewport = true

        // The application context keeps the GIF request independent of the Activity's lifecycle.
        Glide.with(context.applicationContext)
            .asGif()
            .load(R.drawable.ic_inbox_empty_content)
            .fitCenter()
            .into(binding.icNoMyFlightsNotification)
    }

    fun showMessageList() {
        binding.noMyFlightsNotificationFoundContainer.visibility = View.GONE
        binding.myFlightsNotificationList.visibility = View.VISIBLE
    }

    fun showEmptyState() {
        binding.noMyFlightsNotificationFoundContainer.visibility = View.VISIBLE
        binding.myFlightsNotificationList.visibility = View.GONE
    }

    fun setCheckBoxVisible(showCheckBox: Boolean) {
        // The cast depends on setupViews having installed an InboxAdapter.
        val adapter = binding.myFlightsNotificationList.adapter as InboxAdapter
        adapter.setShowCheckBox(showCheckBox)
    }

    override fun getTitle(): String {
        return context.getString(R.string.inbox_myflights_tab_label)
    }

    fun setViewModels(viewModels: List<InboxViewModel>) {
        val adapter = binding.myFlightsNotificationList.adapter as InboxAdapter
        adapter.setViewModels(viewModels)
    }
}
