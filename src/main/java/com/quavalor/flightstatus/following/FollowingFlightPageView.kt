/*
 * Shows the followed-flights page inside a view pager and acts as the view for its presenter.
 * Construction inflates the layout, binds views and wires an adapter that reports row clicks back
 * to this page; the page then attaches itself to the presenter and starts a load. The presenter
 * answers through the list or empty-state methods, the loading and error dialogs, and showFlight,
 * which opens the details screen. Detaching from the window unbinds the views and detaches the
 * presenter.
 */
package com.quavalor.flightstatus.following

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.database.flightstatus.UserFollowedFlightParcel
import com.quavalor.flightstatus.R
import com.quavalor.flightstatus.R2
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity
import com.quavalor.msl.flightstatus.Flight

class FollowingFlightPageView(
  private val activity: BaseActivity,
  private val presenter: FollowingFlightContract.FollowingFlightPresenter,
  private val alertDialogFactory: AlertDialogFactory
) : LinearLayout(activity), ViewPagerAdapter.PageContainer, FollowingFlightViewHolder.OnItemClickListener, FollowingFlightContract.FollowingFlightView {

  private lateinit var followingAdapter: FollowingFlightAdapter

  @BindView(R2.id.flight_status_following_rv_flights)
  lateinit var followingFlights: RecyclerView

  @BindView(R2.id.flight_status_following_empty_state)
  lateinit var  emptyState: LinearLayout

  private lateinit var unbinder: Unbinder

  init {
    setUp()
  }

  private fun setUp() {
    LayoutInflater.from(context).inflate(R.layout.view_flight_status_following_flight, this, true)
    // Binding must follow inflation, because the bound fields are looked up in the inflated
    // layout.
    unbinder = ButterKnife.bind(this)

    // The page itself is the adapter's click listener, so row clicks arrive in onItemClicked.
    followingAdapter = FollowingFlightAdapter(this)
    followingFlights.adapter = followingAdapter
    followingFlights.layoutManager = LinearLayoutManager(context)

    // The page attaches before loading so a view is already set when the load begins.
    presenter.attachView(this)
    presenter.loadFollowedFlights()
  }

  override fun onDetachedFromWindow() {
    unbinder.unbind()
    presenter.detachView()
    super.onDetachedFromWindow()
  }

  override fun getTitle(): String {
    return context.getString(R.string.flight_status_following_tab_label)
  }

  override fun showFollowedFlights(followingViewModels: List<FollowingFlightListItem>) {
    followingFlights.visibility = View.VISIBLE
    emptyState.visibility = View.GONE
    followingAdapter.setViewModels(followingViewModels)
    // Full refresh: the adapter receives the whole list and every row is rebound.
    followingAdapter.notifyDataSetChanged()
  }

  override fun showNoFlights() {
    followingFlights.visibility = View.GONE
    // Only visibility changes here; the adapter keeps whatever items it last held.
    emptyState.visibility = View.VISIBLE
  }

  fun reloadFlights() {
    // Revaluate followed flights
    presenter.loadFollowedFlights()
  }

  override fun onItemClicked(followedFlightParcel: UserFollowedFlightParcel) {
    // The parcel comes from the clicked row's view model through ItemClickHandler.
    presenter.loadFlightStatus(followedFlightParcel)
  }

  override fun showLoadingSpinner() {
    activity.showSqLoadingDialog()
  }

  override fun hideLoadingSpinner() {
    activity.hideSqLoadingDialog()
  }

  override fun showNetworkError() {
    alertDialogFactory.getGenericErrorDialog(activity).show()
  }

  override fun showError(title: String, message: String) {
    alertDialogFactory.getOkDialog(activity, title, message).show()
  }

  override fun showFlight(flight: Flight?, direction: String?, dateTime: String) {
    FlightStatusFlightDetailsActivity.start(
      context,
      flight,
      dateTime,
      false,
      direction
    )
  }
}
