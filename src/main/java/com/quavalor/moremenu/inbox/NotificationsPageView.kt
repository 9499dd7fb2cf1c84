/*
 * Shows the inbox notifications tab as a scrolling pager page, built like the messages page but
 * without a login prompt. Construction inflates the layout, binds the views and installs an
 * InboxAdapter that forwards item clicks. setViewModels replaces the rows. The show methods swap
 * the list and the empty container. Bindings are released on detach and restored on attach.
 */
package com.quavalor.moremenu.inbox

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.quavalor.R
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.moremenu.inbox.list.InboxAdapter
import com.quavalor.moremenu.inbox.list.InboxViewHolder
import com.quavalor.moremenu.inbox.list.InboxViewModel

class NotificationsPageView(activity: Activity?, private val onInboxItemClickedCallback: InboxViewHolder.OnInboxItemClickedCallback) : ScrollView(activity), ViewPagerAdapter.PageContainer {

    @BindView(R.id.notification_list)
    lateinit var notifications: RecyclerView

    @BindView(R.id.no_notifications_found_container)
    lateinit var noNotificationFoundContainer: ConstraintLayout

    private lateinit var unbinder: Unbinder

    override fun getTitle(): String = context.getString(R.string.inbox_notifications_tab_label)

    init {
        setUp()
    }

    private fun setUp() {
        // Inflates before binding so the ids exist for ButterKnife.
        LayoutInflater.from(context).inflate(R.layout.inbox_view_notifications, this, true)
        unbinder = ButterKnife.bind(this)
        notifications.adapter = InboxAdapter()
        (notifications.adapter as InboxAdapter).setOnInboxItemClickedCallback(onInboxItemClickedCallback)
        notifications.layoutManager = LinearLayoutManager(context)
        setFillViewport(true)
    }

    fun setViewModels(viewModels: List<InboxViewModel>) {
        (notifications.adapter as InboxAdapter).setViewModels(viewModels)
        (notifications.adapter as InboxAdapter).notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        unbinder = ButterKnife.bind(this)
    }

    override fun onDetachedFromWindow() {
        // Releases the bound views as the page leaves the window; onAttachedToWindow binds them
        // again.
        unbinder.unbind()
        super.onDetachedFromWindow()
    }

    /**
     * These methods read the bound fields without isInitialized checks, so they expect the views
     * to be bound when called.
     */
    fun showNoNotificationsFound() {
        noNotificationFoundContainer.visibility = View.VISIBLE
        notifications.visibility = View.GONE
    }

    fun showNotifications() {
        noNotificationFoundContainer.visibility = View.GONE
        notifications.visibility = View.VISIBLE
    }
}
