/*
 * Feeds a RecyclerView with a flat list of header, item, divider and footer rows. getItemViewType
 * returns the ordinal of each row's view type, and onCreateViewHolder turns that ordinal back into
 * the enum to build either the data-bound item holder or a static holder for the three fixed
 * layouts. The click callback must be set before any ITEM holder is created, because the lateinit
 * field is read in onCreateViewHolder. setViewModels replaces the whole list, while
 * setStbLoadMoreItems appends a further page to it.
 */
package com.quavalor.destinationcontent.pager.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.destinationcontent.R
import com.quavalor.destinationcontent.databinding.ViewExploreTheCityListItemBinding
import javax.inject.Inject
import com.quavalor.imageloading.PicassoTools

class ExploreTheCityPagerItemListAdapter @Inject constructor(
    private val picassoTools: PicassoTools)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var onExploreTheCityItemClickedCallback: ExploreTheCityPagerListViewHolder.OnExploreTheCityItemClickedCallback
    private var viewModels = mutableListOf<ExploreTheCityPagerListViewModel>()
    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewModels[position].viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModels[position]
        // The casts hold because onCreateViewHolder built the holder from this same row's view
        // type: ITEM gets the data-bound holder, and every other type gets the static one.
        when (viewModel) {
            is ExploreTheCityPagerListViewModel.ExploreTheCityPagerListItemViewModel -> {
                (holder as ExploreTheCityPagerListViewHolder).bindView(viewModel)
            }
            is ExploreTheCityPagerListViewModel.ExploreTheCityPagerListHeaderViewModel,
            ExploreTheCityPagerListViewModel.ExploreTheCityPagerListDividerViewModel,
            ExploreTheCityPagerListViewModel.ExploreTheCityPagerListFooterViewModel -> {
                (holder as ExploreTheCityPagerListStaticViewHolder).bindView()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The ordinal comes from getItemViewType, so indexing values() gives back the same enum
        // constant.
        return when (ExploreTheCityPagerListItemViewType.values()[viewType]) {
            ExploreTheCityPagerListItemViewType.HEADER -> {
                ExploreTheCityPagerListStaticViewHolder(LayoutInflater.from(parent.context).inflate(
                        R.layout.view_explore_the_city_list_header, parent, false))
            }
            ExploreTheCityPagerListItemViewType.ITEM -> {
                ExploreTheCityPagerListViewHolder(ViewExploreTheCityListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false),
                        onExploreTheCityItemClickedCallback,
                        picassoTools)
            }
            ExploreTheCityPagerListItemViewType.DIVIDER -> {
                ExploreTheCityPagerListStaticViewHolder(LayoutInflater.from(parent.context).inflate(
                        R.layout.view_explore_the_city_list_divider, parent, false))
            }
            ExploreTheCityPagerListItemViewType.FOOTER -> {
                ExploreTheCityPagerListStaticViewHolder(LayoutInflater.from(parent.context).inflate(
                        R.layout.view_explore_the_city_list_footer, parent, false))
            }
        }
    }

    fun setOnExploreTheCityItemClickedCallback(
            onExploreTheCityItemClickedCallback: ExploreTheCityPagerListViewHolder.OnExploreTheCityItemClickedCallback) {
        this.onExploreTheCityItemClickedCallback = onExploreTheCityItemClickedCallback
    }

    fun setStbLoadMoreItems(items: List<ExploreTheCityPagerListViewModel>) {
        // Requires a non-empty list whose last row is the footer, because last() throws on an
        // empty list. For example, [header, A, divider, B, footer] plus a load-more page [divider,
        // C, footer] becomes [header, A, divider, B, divider, C, footer].
        viewModels.remove(viewModels.last()) // remove the footer
        viewModels.addAll(items)
        notifyDataSetChanged()
    }

    fun setViewModels(viewModels: MutableList<ExploreTheCityPagerListViewModel>) {
        // Keeps a reference to the caller's list rather than a copy, so a later
        // setStbLoadMoreItems changes that same list.
        this.viewModels = viewModels
        notifyDataSetChanged()
    }
}
