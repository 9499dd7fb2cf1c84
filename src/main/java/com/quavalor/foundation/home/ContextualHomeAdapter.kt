/*
 * Shows the home screen as one scrolling list whose rows are marketing panel, recent search and
 * fare deals sections, each described by a view model that reports its own view type.
 * onCreateViewHolder turns that type into an inflated layout and holder, and onBindViewHolder
 * casts holder and view model back to the matching pair. Binding also passes in nested adapters
 * and a callback that the host sets once through the setters. Those setters must run before a row
 * of the matching type is bound, and setViewModels swaps in a new list and redraws every row.
 */
package com.quavalor.foundation.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.R
import com.quavalor.foundation.home.list.ContextualHomeListViewModel
import com.quavalor.foundation.home.list.faredeals.ContextualHomeListFareDealsViewHolder
import com.quavalor.foundation.home.list.faredeals.ContextualHomeListFareDealsViewModel
import com.quavalor.foundation.home.list.faredeals.list.FareDealsListAdapter
import com.quavalor.foundation.home.list.marketingpanel.ContextualHomeListMarketingPanelViewHolder
import com.quavalor.foundation.home.list.marketingpanel.ContextualHomeListMarketingPanelViewModel
import com.quavalor.foundation.home.list.marketingpanel.pager.MarketingPanelPagerAdapter
import com.quavalor.foundation.home.list.recentsearch.ContextualHomeListRecentSearchViewHolder
import com.quavalor.foundation.home.list.recentsearch.ContextualHomeListRecentSearchViewModel
import com.quavalor.foundation.home.list.recentsearch.list.RecentSearchListAdapter

import javax.inject.Inject

internal class ContextualHomeAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading a lateinit field before its setter has run throws
     * UninitializedPropertyAccessException, so each field must be set before any row of its type
     * is bound.
     */
    private lateinit var marketingPanelPagerAdapter: MarketingPanelPagerAdapter
    private lateinit var fareDealsListAdapter: FareDealsListAdapter
    private lateinit var recentSearchListAdapter: RecentSearchListAdapter
    /**
     * This callback is only read when a fare deals row is bound.
     */
    private lateinit var onFareDealsSeeAllClickedCallback: OnFareDealsSeeAllClickedCallback

    /**
     * Starts empty, so getItemCount is 0 and nothing is created until setViewModels is called.
     */
    private var viewModels = listOf<ContextualHomeListViewModel>()

    // View types: 1 = marketing panel, 2 = fare deals, 3 = recent search
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // A view model whose viewType is not 1, 2 or 3 makes the else branch throw here, when its
        // holder is created.
        return when (viewType) {
            1 -> {
                // attachToRoot is false because RecyclerView attaches the returned view itself;
                // parent still supplies the layout params.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_home_marketing_panel, parent, false)
                ContextualHomeListMarketingPanelViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_home_recent_search, parent, false)
                ContextualHomeListRecentSearchViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_home_fare_deals, parent, false)
                ContextualHomeListFareDealsViewHolder(view)
            }
            else -> throw IllegalStateException("Unknown type $viewType for ContextualHomeAdapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is read again from the view model at this position, so it matches the holder
        // that onCreateViewHolder built for it. If a view model reported a type that did not match
        // its own class, the casts below would throw ClassCastException.
        when (getItemViewType(position)) {
            1 -> {
                holder as ContextualHomeListMarketingPanelViewHolder
                // The same pager adapter instance is handed to every marketing panel row that
                // binds.
                holder.bindView(viewModels[position] as ContextualHomeListMarketingPanelViewModel, marketingPanelPagerAdapter)
            }
            3 -> {
                holder as ContextualHomeListRecentSearchViewHolder
                holder.bindView(viewModels[position] as ContextualHomeListRecentSearchViewModel, recentSearchListAdapter)
            }
            2 -> {
                holder as ContextualHomeListFareDealsViewHolder
                // The fare deals holder also gets the see-all callback, which this adapter never
                // invokes itself.
                holder.bindView(viewModels[position] as ContextualHomeListFareDealsViewModel, fareDealsListAdapter, onFareDealsSeeAllClickedCallback)
            }
        }
    }

    override fun getItemCount() = viewModels.size

    override fun getItemViewType(position: Int): Int {
        // The row type comes from the view model itself, so list order alone decides the section
        // order on screen.
        return viewModels[position].viewType
    }

    /**
     * Stores the given list as is and has notifyDataSetChanged rebind every row, with no per-item
     * diffing.
     */
    fun setViewModels(viewModels: List<ContextualHomeListViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    fun setMarketingPanelPagerAdapter(adapter: MarketingPanelPagerAdapter) {
        this.marketingPanelPagerAdapter = adapter
    }

    fun setFareDealsListAdapter(fareDealsListAdapter: FareDealsListAdapter) {
        this.fareDealsListAdapter = fareDealsListAdapter
    }

    fun setRecentSearchListAdapter(recentSearchListAdapter: RecentSearchListAdapter) {
        this.recentSearchListAdapter = recentSearchListAdapter
    }

    fun setOnFareDealsSeeAllClickedCallback(onFareDealsSeeAllClickedCallback: OnFareDealsSeeAllClickedCallback) {
        this.onFareDealsSeeAllClickedCallback = onFareDealsSeeAllClickedCallback
    }

    /**
     * The host implements this to react when a fare deals row reports a see-all click, with the
     * origin airport code and city name.
     */
    internal interface OnFareDealsSeeAllClickedCallback {
        fun OnFareDealsSeeAllClicked(originAirportCode: String, cityName: String)
    }
}
