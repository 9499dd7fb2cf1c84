/*
 * Feeds one masthead page per KfDashboardModel to the recycling base adapter. Each page inflates
 * the masthead layout and is bound, with the SMS launcher, through AccountViewHolder. The first
 * time the pager reports a primary item, that page's view is handed to the AccountViewPager so the
 * pager sizes itself to it. setViewModels swaps the list and tells the pager to refresh.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager

import android.view.LayoutInflater
import android.view.ViewGroup

import com.quavalor.krisflyerdashboard.R
import com.quavalor.krisflyerdashboard.pageview.account.SmsLauncher
import com.quavalor.krisflyerdashboard.pageview.model.KfDashboardModel

import javax.inject.Inject

class MastheadPagerAdapter @Inject constructor(
        private val smsClickListener: SmsLauncher
) : RecyclingPagerAdapter() {

    private var viewModels = listOf<KfDashboardModel>()
    /**
     * Set to false after the first setPrimaryItem and never reset, so later primary changes or
     * setViewModels calls do not reattach another page.
     */
    private var pendingInitialExpand = true
    /**
     * Created lazily from the first parent's context and reused for every later page.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val mastHeadItemView = layoutInflater!!.inflate(R.layout.page_my_account_view_masthead_item, parent, false)
        return AccountViewHolder(mastHeadItemView)
    }

    /**
     * The position indexes viewModels directly, and getCount bounds positions to its size.
     */
    override fun bindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        (viewHolder as AccountViewHolder).bind(viewModels[position], smsClickListener)
    }

    override fun getCount(): Int {
        return viewModels.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // when the first page is loaded we attach the list view to the viewpager
        val viewHolder = `object` as AccountViewHolder
        if (this.pendingInitialExpand) {
            (container as AccountViewPager).attachListView(viewHolder.getItemView())
            this.pendingInitialExpand = false
        }
    }

    fun setViewModels(viewModels: List<KfDashboardModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }
}
