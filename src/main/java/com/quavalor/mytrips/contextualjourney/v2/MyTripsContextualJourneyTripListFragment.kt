/*
 * Fragment that shows the trip list and its last-updated label, acting as the view for a
 * TripListContract presenter. Fields are injected in onCreate, and then onViewCreated attaches the
 * fragment to the presenter, wires the adapter and its row callbacks, and posts a scroll to the
 * top. The host passes data in through loadTripList, and the presenter answers through
 * showTripListings, showLastUpdatedTime and hideLastUpdated. Tapping a row's more action opens
 * trip details through the navigator. A remove is passed on to the TripRemoveCallBack that the
 * host must set beforehand.
 */
package com.quavalor.mytrips.contextualjourney.v2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.quavalor.baseui.BaseFragment
import com.quavalor.database.trip.TripListWrapper
import com.quavalor.mytrips.MyTripsResources
import com.quavalor.mytrips.R2
import com.quavalor.mytrips.TripDetailsNavigator
import com.quavalor.mytrips.listing.MyTripsListingItemViewHolder
import com.quavalor.mytrips.listing.MyTripsListingItemViewModel
import com.quavalor.mytrips.listing.MyTripsListingViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MyTripsContextualJourneyTripListFragment : BaseFragment(), TripListContract.TripListView, MyTripsListingItemViewHolder.MoreActionListener, MyTripsListingItemViewHolder.RemoveListener {

    @Inject
    lateinit var adapter: MyTripsContextualJourneyTripListAdapter

    @Inject
    lateinit var presenter: TripListContract.TripListPresenter

    /**
     * The host must set this through setTripRemoveCallBack before any row's remove fires, or the
     * access throws.
     */
    private lateinit var myTripsTripRemoveCallBack: TripRemoveCallBack

    @BindView(R2.id.my_trips_listing)
    lateinit var myTripsListing: RecyclerView

    @BindView(R2.id.lastUpdated)
    lateinit var lastUpdated: TextView

    @Inject
    lateinit var tripDetailsLauncher: TripDetailsNavigator

    /**
     * The runnable runs later on the view's queue, so the isAdded check keeps it from scrolling
     * once the fragment is no longer added.
     */
    private val scrollToTopRunnable = Runnable {
        if (isAdded) {
            myTripsListing.scrollToPosition(0)
        }
    }

    override fun getLayoutResId(): Int = MyTripsResources.Layout2.fragment_trip_list

    override fun getToolbarTitle(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when any
        // base-class code in onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this)
        myTripsListing.layoutManager = LinearLayoutManager(this.activity)
        myTripsListing.adapter = adapter
        // Posting delays the scroll until after the pending layout pass, when the list has rows to
        // scroll.
        myTripsListing.post(scrollToTopRunnable)
        // The callbacks are set in this same call, before the first layout pass binds any row that
        // reads the adapter's lateinit callbacks.
        adapter.setItemClickCallBack(this)
        adapter.setRemoveItemCallBack(this)
    }

    override fun onDestroyView() {
        // This drops a scroll that is still queued, so it cannot run against a destroyed view.
        myTripsListing.removeCallbacks(scrollToTopRunnable)
        super.onDestroyView()
    }

    fun loadTripList(tripListWrapper: TripListWrapper) {
        presenter.loadTripList(tripListWrapper)
    }

    fun setTripRemoveCallBack(myTripsTripRemoveCallBack: TripRemoveCallBack) {
        this.myTripsTripRemoveCallBack = myTripsTripRemoveCallBack
    }

    override fun showTripListings(viewModels: List<MyTripsListingViewModel>) {
        adapter.setViewModels(viewModels)
    }

    override fun showLastUpdatedTime(lastUpdatedTime: String) {
        lastUpdated.visibility = View.VISIBLE
        lastUpdated.text = getString(MyTripsResources.Strings2.trip_listing_last_updated_time, lastUpdatedTime)
    }

    override fun hideLastUpdated() {
        lastUpdated.visibility = View.GONE
    }

    override fun onMoreAction(viewModel: MyTripsListingItemViewModel) {
        // activity!! throws if the fragment is detached when the tap arrives.
        tripDetailsLauncher.openTripDetails(activity!!, viewModel.bookingRef, viewModel.lastName)
    }

    override fun remove(position: Int, bookingRef: String, lastName: String, pnrDate: String) {
        // The row position is not used; only the trip's identifying values go to the host.
        myTripsTripRemoveCallBack.removeTrip(bookingRef, lastName, pnrDate)
    }

    interface TripRemoveCallBack {
        fun removeTrip(bookingRef: String, lastName: String, tripdate: String?)
    }

    companion object Factory {
        fun newInstance() = MyTripsContextualJourneyTripListFragment()
    }
}
