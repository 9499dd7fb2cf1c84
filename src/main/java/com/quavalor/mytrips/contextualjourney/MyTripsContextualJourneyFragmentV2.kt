/*
 * Shows the user's trips as a two-page tabbed pager, with page 0 holding the next trip's details
 * and page 1 the trip list, and swaps in an empty-state layout when there are none. It acts as the
 * view for a presenter: swipe-to-refresh, the remove-trip confirmation and the closing of
 * fingerprint or PIN dialogs call into the presenter, which answers through the show methods.
 * Those methods toggle the spinner and dialog, show the empty state or push data into the child
 * pages. The pager adapter is built in a runnable that onViewCreated posts to the ViewPager, and
 * each onResume posts a next-trip load behind it, so callbacks that read pagerAdapter find it set.
 * The floating add-trip button is hidden on the details page and shown elsewhere, and is
 * recomputed on page selection and after a list load.
 */
package com.quavalor.mytrips.contextualjourney

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.quavalor.base.login.BaseLoginFragment
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.DateHelper
import com.quavalor.baseui.helper.TextViewHelper
import com.quavalor.baseui.helper.TextViewOnClickListener
import com.quavalor.database.trip.TripDetailsHolder
import com.quavalor.database.trip.TripListWrapper
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import com.quavalor.krisflyer.ui.login.fingerprint.UsePinListener
import com.quavalor.mytrips.CheckInNavigator
import com.quavalor.mytrips.R
import com.quavalor.mytrips.R2
import com.quavalor.mytrips.TripDetailsNavigator
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity
import com.quavalor.mytrips.contextualjourney.v2.MyTripsContextualJourneyTripListFragment
import com.quavalor.mytrips.details.v2.TripDetailsFragment
import com.quavalor.network.interceptors.NetworkConnectivityUtil
import com.quavalor.support.preferences.SettingsPreferencesStore

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MyTripsContextualJourneyFragmentV2 : BaseLoginFragment(), ContextualJourneyContract.ContextualJourneyView,
    MyTripsContextualJourneyTripListFragment.TripRemoveCallBack {

    @Inject
    lateinit var myTripsRepository: CheckInNavigator

    @Inject
    lateinit var presenter: ContextualJourneyContract.ContextualJourneyPresenter

    @Inject
    lateinit var dateHelper: DateHelper

    @BindView(R2.id.my_trips_empty_state_add_trip_button)
    lateinit var addTripFloatingButton: FloatingActionButton

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @BindView(R2.id.my_trips_empty_layout)
    lateinit var emptyLayout: LinearLayout

    @BindView(R2.id.my_trips_empty_state_last_updated)
    lateinit var emptyStateLastUpdated: TextView

    @BindView(R2.id.my_trips_contextual_journey_listing)
    lateinit var myTripsContextualJourneyListing: LinearLayout

    @BindView(R2.id.my_trips_empty_state_subtitle)
    lateinit var myTripsEmptyStateSubtitle: TextView

    @BindView(R2.id.my_trips_empty_state_title)
    lateinit var myTripsEmptyStateTitle: TextView

    @Inject
    lateinit var networkConnectivityUtil: NetworkConnectivityUtil

    @Inject
    lateinit var myTripsNavigator: TripDetailsNavigator

    @Inject
    lateinit var settingsPreferencesStore: SettingsPreferencesStore

    @BindView(R2.id.my_trips_swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R2.id.tabs)
    lateinit var tabLayout: TabLayout

    @BindView(R2.id.container)
    lateinit var viewPager: ViewPager

    companion object {
        val TAG = MyTripsContextualJourneyFragmentV2::class.java.name

        fun newInstance() = MyTripsContextualJourneyFragmentV2()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_my_trips_contextual_journey

    override fun getToolbarTitle(): Int = R.string.main_tab_my_trips

    /**
     * Injection runs before super.onAttach so the injected fields are already set when the base
     * class's attach logic runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getIdMenu(): Int = R.menu.my_trips_listing_toolbar_menu

    override fun getIdMenuItem(): Int = R.id.my_trips_toolbar_menu_avatar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before the refresh listener and the pager exist, so every
        // later presenter call has a view to answer to.
        presenter.attachView(this)
        setHasOptionsMenu(true)

        swipeRefreshLayout.setColorSchemeResources(R.color.sia_blue)
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white)
        // Each pull asks the presenter to refresh with the connectivity at that moment; the
        // indicator is cleared again by showLoading or hideLoadingSpinner.
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                presenter.refreshTrips(isNetworkAvailable())
            }
        })

        setupTabs()
    }

    override fun onPause() {
        // A load posted by onResume that has not run yet is dropped with the pending work.
        viewPager.removeCallbacks(loadNextTripRunnable)
        presenter.onViewPaused()
        super.onPause()
    }

    /**
     * Trades the pull-to-refresh indicator for the modal loading dialog; hideLoadingSpinner clears
     * both.
     */
    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = false
        showSqLoadingDialog()
    }

    override fun showContent() {
        // Turns the swipe indicator on without the dialog; only showLoading or hideLoadingSpinner
        // turn it off.
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoadingSpinner() {
        swipeRefreshLayout.isRefreshing = false
        hideSqLoadingDialog()
    }

    override fun showTripList(tripListWrapper: TripListWrapper) {
        emptyLayout.visibility = View.GONE
        myTripsContextualJourneyListing.visibility = View.VISIBLE

        // Index 1 is the list page because createPagerAdapter adds details first and list second;
        // the adapter must already be set when this runs.
        val tripListFragment = pagerAdapter.getItem(1) as MyTripsContextualJourneyTripListFragment
        tripListFragment.loadTripList(tripListWrapper)
        updateAddTripButton()
    }

    override fun showTripDetails(tripDetailsWrapper: TripDetailsHolder, lastName: String, isTablet: Boolean) {
        // Index 0 is the details page, under the same adapter-order rule as showTripList.
        val tripDetailsFragment = pagerAdapter.getItem(0) as TripDetailsFragment
        tripDetailsFragment.loadTripDetails(tripDetailsWrapper, lastName, isTablet)
    }

    override fun showLoginStatus(isLoggedIn: Boolean, lastUpdatedTime: String) {
        if (isLoggedIn) {
            myTripsEmptyStateTitle.text = resources.getString(R.string.trip_listing_no_trips_logged_in_title)
            myTripsEmptyStateSubtitle.text = resources.getString(R.string.trip_listing_no_trips_logged_in_subtitle)
        } else {
            myTripsEmptyStateTitle.text = resources.getString(R.string.trip_listing_no_trips_non_logged_in_title)
            // When logged out, the subtitle becomes a link whose tap goes to the base presenter's
            // avatar handler, the same entry point as the toolbar avatar.
            TextViewHelper.addLinkToTextView(
                activity!!, myTripsEmptyStateSubtitle,
                R.string.trip_listing_no_trips_non_logged_in_subtitle, R.string.trip_listing_no_trips_non_logged_in_subtitle_website_link,
                object : TextViewOnClickListener {
                    override fun textViewOnClicked() {
                        baseLoginPresenter.onOptionsMenuAvatarItemClicked()
                    }
                }
            )
        }
        // An empty time leaves the label with whatever text it held before; otherwise the server
        // time is converted to device time first.
        if (lastUpdatedTime.isNotEmpty()) {
            val convertedDateAndTime = dateHelper.getLastUpdatedTimeInDeviceTime(lastUpdatedTime)
            emptyStateLastUpdated.text = getString(R.string.trip_listing_last_updated_time, convertedDateAndTime)
        }
        // Shows the button whatever page is current, because the pager is hidden here.
        emptyLayout.visibility = View.VISIBLE
        myTripsContextualJourneyListing.visibility = View.GONE
        addTripFloatingButton.show()
    }

    override fun showGenericError() {
        alertDialogFactory.getOkDialog(activity, R.string.trip_listing_timeout_error_title,
            R.string.trip_listing_timeout_error_subtitle).show()
    }

    override fun showErrorDialog(title: String, message: String) {
        alertDialogFactory.getOkDialog(activity, title, message).show()
    }

    override fun showEmptyState() {
        // Shows the remove-trip failure popup and does not touch emptyLayout; only showLoginStatus
        // makes the empty layout visible.
        alertDialogFactory.getOkDialog(context, R.string.trip_listing_remove_trip_failure_popup).show()
    }

    override fun showPinEntry() {
        // Dismissing or cancelling the dialog both resume the next-trip load, while "use PIN"
        // opens the login activity instead.
        FingerprintDialogFragment.newInstanceWithAllListeners(requireActivity(), object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                presenter.loadNextTrip(isNetworkAvailable())
            }
        }, object : UsePinListener {
            override fun onUsePinClicked() {
                KrisFlyerLoginActivity.startInstance(requireActivity())
            }
        }, object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                presenter.loadNextTrip(isNetworkAvailable())
            }
        })
    }

    override fun setLoggingOut(isLoggingOut: Boolean) {
        updateLoginAvatar(isLoggingOut)
    }

    override fun showPinCreation() {
        // No creation UI is shown here; loading simply continues with the current connectivity.
        presenter.loadNextTrip(isNetworkAvailable())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code with RESULT_OK rebuilds the activity's options menu, so the toolbar is
        // redrawn after a successful return.
        if (resultCode == Activity.RESULT_OK) {
            activity!!.invalidateOptionsMenu()
        }
    }

    override fun getLoginCode(): Int = 301

    @OnClick(R2.id.my_trips_empty_state_add_trip_button)
    fun proceedToAddTrip() {
        // Remember the trip list tab so it is shown on return
        val bundle = Bundle()
        // 1 is the trip-list index in the pager, matching the order in createPagerAdapter.
        bundle.putInt("defaultTabMyTrips", 1)
        arguments = bundle
        MyTripsAddTripActivity.startInstance(activity)
    }

    override fun removeTrip(bookingRef: String, lastName: String, jniRequestUUID: String?) {
        // presenter.searchTrip is called only from the confirm button's listener; the removal
        // itself goes on in the presenter.
        alertDialogFactory.getAlertDialog(
            context,
            R.string.trip_listing_menu_dropdown_remove_trip_popup_title,
            R.string.trip_listing_menu_dropdown_remove_trip_popup_subtitle,
            R.string.remove,
            R.string.back,
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    presenter.searchTrip(bookingRef, lastName, jniRequestUUID, isNetworkAvailable())
                }
            }
        ).show()
    }

    override fun showFingerprintPrompt() {
        // The next-trip load resumes once the prompt is dismissed, whatever its outcome.
        FingerprintDialogFragment.newInstanceWithDismissListener(activity!!, object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                presenter.loadNextTrip(isNetworkAvailable())
            }
        })
    }

    /**
     * Holds only once viewPagerSetupRunnable has set the adapter, which onResume's load waits for.
     */
    private val pagerAdapter: TripPagerAdapter
        get() = (viewPager.adapter as TripPagerAdapter)

    /**
     * After a recreation, such as a rotation, the child fragment manager already holds the two
     * restored pages, so fragments.size is 2 and they are reused in details-then-list order rather
     * than duplicated. On first launch the size is 0 and a new pair is created; any other count
     * also gets a new pair.
     */
    private fun createPagerAdapter(): TripPagerAdapter {
        val adapter = TripPagerAdapter(childFragmentManager)
        val fragments = childFragmentManager.fragments
        val tripDetailsFragment: TripDetailsFragment
        val tripListFragment: MyTripsContextualJourneyTripListFragment

        if (fragments.size == 2) {
            tripDetailsFragment = fragments[0] as TripDetailsFragment
            tripListFragment = fragments[1] as MyTripsContextualJourneyTripListFragment
        } else {
            tripListFragment = MyTripsContextualJourneyTripListFragment.newInstance()
            tripDetailsFragment = TripDetailsFragment.create()
        }

        // Set on both branches so a reused, restored list fragment also reports removals to this
        // fragment.
        tripListFragment.setTripRemoveCallBack(this)
        adapter.addFragment(tripDetailsFragment, getString(R.string.my_trips_contextual_journey_next_trip))
        adapter.addFragment(tripListFragment, getString(R.string.my_trips_contextual_journey_trip_list))

        return adapter
    }

    override fun onResume() {
        super.onResume()
        // The next trip is reloaded every time the fragment resumes, including on return from
        // add-trip or login. Posted after viewPagerSetupRunnable, so the pages are there when the
        // trips arrive.
        viewPager.post(loadNextTripRunnable)
    }

    /**
     * Kept as a single field so onPause can remove the very instance that onResume posted.
     */
    private val loadNextTripRunnable = Runnable { presenter.loadNextTrip(isNetworkAvailable()) }

    override fun onDestroyView() {
        // Drops a setup still queued when the view goes away, and removes the listener because
        // every new view adds it again.
        viewPager.removeCallbacks(viewPagerSetupRunnable)
        viewPager.removeOnPageChangeListener(pageChangeListener)
        super.onDestroyView()
    }

    private val viewPagerSetupRunnable = object : Runnable {
        override fun run() {
            // The isAdded check skips setup if the fragment was detached before the posted
            // runnable ran.
            if (isAdded) {
                viewPager.adapter = createPagerAdapter()
                // A limit of 2 keeps both pages alive, so the fragments reached through getItem
                // stay created while the other tab is shown.
                viewPager.offscreenPageLimit = 2
                viewPager.currentItem = 0
                viewPager.addOnPageChangeListener(pageChangeListener)
            }
        }
    }

    private fun setupTabs() {
        // Linked before the adapter exists; setupWithViewPager listens for adapter changes and
        // builds the tabs once the posted runnable sets it.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.post(viewPagerSetupRunnable)
    }

    private fun updateAddTripButton() {
        // Selecting the details page (position 0) records a view event and hides the button;
        // swiping to the list (position 1) shows it again.
        if (viewPager.currentItem == 0) {
            presenter.trackTripsView()
            addTripFloatingButton.hide()
        } else {
            addTripFloatingButton.show()
        }
    }

    /**
     * Only page selection matters here, to keep the add-trip button in step with the visible page.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // no-op
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // no-op
        }

        override fun onPageSelected(position: Int) {
            updateAddTripButton()
        }
    }

    private fun isNetworkAvailable(): Boolean {
        // Valid only while the fragment is attached, since the context is required here.
        val context: Context = context!!

        return networkConnectivityUtil.isNetworkAvailable(context)
    }
}
