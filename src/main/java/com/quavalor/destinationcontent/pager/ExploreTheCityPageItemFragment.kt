/*
 * A list screen for one category, whose category string is read from the fragment arguments under
 * CATEGORY_TYPE, feeds lifecycle events to an injected presenter and renders what the presenter
 * pushes back through the View contract. On resume the presenter gets the category and current
 * connectivity. It answers with either a first page (showListItem), an empty state or loader
 * changes. A scroll listener installed by showListItem detects the list bottom and asks the
 * presenter for the next page, which arrives through showStbLoadMoreItems and is appended by the
 * adapter. Tapping an item opens a details screen for that category and item uuid.
 */
package com.quavalor.destinationcontent.pager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.loadingspinner.DynamicLoadingView
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration
import com.quavalor.captureanddiscover.details.stb.StbItemDetailsActivity
import com.quavalor.destinationcontent.R
import com.quavalor.destinationcontent.databinding.FragmentExploreTheCityBinding
import com.quavalor.destinationcontent.pager.list.ExploreTheCityPagerItemListAdapter
import com.quavalor.destinationcontent.pager.list.ExploreTheCityPagerListViewHolder
import com.quavalor.destinationcontent.pager.list.ExploreTheCityPagerListViewModel
import com.quavalor.network.interceptors.NetworkConnectivityUtil

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ExploreTheCityPageItemFragment : BaseFragment(),
    ExploreTheCityPageItemContract.View,
    ExploreTheCityPagerListViewHolder.OnExploreTheCityItemClickedCallback {

    companion object {
        const val CATEGORY_TYPE = "category_type"

        fun newInstance() = ExploreTheCityPageItemFragment()
    }

    @Inject
    lateinit var networkConnectivityUtil: NetworkConnectivityUtil

    @Inject
    lateinit var adapter: ExploreTheCityPagerItemListAdapter

    @Inject
    lateinit var sqLoadingDialogConfiguration: SqLoadingDialogConfiguration

    @Inject
    lateinit var presenter: ExploreTheCityPageItemContract.Presenter

    private lateinit var binding: FragmentExploreTheCityBinding

    private var dynamicLoadingView: DynamicLoadingView? = null

    var isLoading = false
    private var currentItems = 0
    private var totalItems = 0
    private var scrollOutItems = 0

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExploreTheCityBinding.inflate(inflater, container, false)
        // The presenter gets its view here, before onResume triggers loading, so its callbacks
        // have a target.
        presenter.setView(this)

        return binding.root
    }

    override fun onExploreTheCityItemClickedCallback(uuid: String) {
        // Without a category argument the tap is ignored.
        arguments?.getString(CATEGORY_TYPE)?.let { categoryType ->
            StbItemDetailsActivity.start(requireContext(), categoryType, uuid)
        }
    }

    override fun onPause() {
        super.onPause()
            presenter.onViewPaused()
    }

    override fun onResume() {
        super.onResume()

        // With no category argument, nothing is requested and the screen keeps its inflated state.
        arguments?.getString(CATEGORY_TYPE)?.let { categoryType ->
            presenter.onViewResumed(
                categoryType,
                isNetworkAvailable()
            )
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_explore_the_city
    }

    override fun getToolbarTitle(): Int {
        return 0
    }

    override fun enableBackButton(): Boolean {
        return true
    }

    override fun showListItem(viewModels: List<ExploreTheCityPagerListViewModel>) {
        binding.emptyStateContainer.visibility = View.GONE
        binding.exploreTheCityListView.visibility = View.VISIBLE

        // Each call builds a new layout manager and replaces the adapter contents, so a repeated
        // first-page delivery resets the list.
        val layoutManager = LinearLayoutManager(activity)
        binding.exploreTheCityListView.layoutManager = layoutManager
        binding.exploreTheCityListView.adapter = adapter
        adapter.setViewModels(viewModels.toMutableList())
        adapter.setOnExploreTheCityItemClickedCallback(this)

        // Removing earlier listeners keeps exactly one bottom detector, so one scroll cannot
        // trigger duplicate page requests.
        binding.exploreTheCityListView.clearOnScrollListeners()
        binding.exploreTheCityListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A user drag arms the loader; scrolls that do not start with a drag never fetch.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isLoading = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                scrollOutItems = layoutManager.findFirstVisibleItemPosition()

                // The bottom is reached when visible count plus first visible position equals the
                // total, e.g. 5 visible starting at position 15 with 20 items gives 5 + 15 = 20.
                if (isNetworkAvailable() && isLoading &&
                    currentItems + scrollOutItems == totalItems
                ) {
                    if (presenter.isTokenAvailable()) {
                        // Disarming before the request means another drag is needed before the
                        // next page can be requested.
                        isLoading = false
                        arguments?.getString(CATEGORY_TYPE)?.let { categoryType ->
                            binding.exploreTheCityMoreLoading.visibility = View.VISIBLE

                            presenter.onRetrieveNextSTBItems(
                                categoryType,
                                isNetworkAvailable()
                            )
                        }
                    }
                }
            }
        })
    }

    override fun showEmptyState() {
        binding.emptyStateContainer.visibility = View.VISIBLE
        binding.exploreTheCityListView.visibility = View.GONE
        binding.exploreTheCityMoreLoading.visibility = View.GONE
    }

    override fun setupDynamicLoader() {
        // Each call adds another loading view to the container, and only the latest one is kept in
        // dynamicLoadingView.
        dynamicLoadingView = DynamicLoadingView(requireContext())
        binding.sqLoadingSpinnerContainer.addView(dynamicLoadingView)
        binding.sqLoadingSpinnerContainer.visibility = View.VISIBLE
    }

    override fun showDynamicLoading(json: String) {
        // Does nothing until setupDynamicLoader has created the view.
        dynamicLoadingView?.showDynamicLoading(json)
    }

    override fun hideLoadingSpinner() {
        // Only hides the container, so views added by the loader methods stay in it.
        binding.sqLoadingSpinnerContainer.visibility = View.GONE
    }

    override fun showLoadingSpinner() {
        val showSeasonalLoadingDialog = sqLoadingDialogConfiguration.showSeasonalLoadingDialog()
        // The layout resource id comes from the injected configuration.
        val showLoadDialog = LayoutInflater.from(context).inflate(showSeasonalLoadingDialog, null)
        binding.sqLoadingSpinnerContainer.addView(showLoadDialog)
        binding.sqLoadingSpinnerContainer.visibility = View.VISIBLE
    }

    override fun hideLazyLoading() {
        binding.exploreTheCityMoreLoading.visibility = View.GONE
    }

    override fun showStbLoadMoreItems(nextTokenViewModel: List<ExploreTheCityPagerListViewModel>) {
        binding.exploreTheCityMoreLoading.visibility = View.GONE
        binding.emptyStateContainer.visibility = View.GONE
        binding.exploreTheCityListView.visibility = View.VISIBLE
        // The adapter adds the new page, then a full rebind refreshes every row.
        adapter.setStbLoadMoreItems(nextTokenViewModel)
        adapter.notifyDataSetChanged()
    }

    private fun isNetworkAvailable(): Boolean {
        // requireContext throws if the fragment is not attached.
        return networkConnectivityUtil.isNetworkAvailable(requireContext())
    }
}
