/*
 * Shows one trip as a swipeable pager with one page per flight segment and a tab strip, and routes
 * actions from the page items either to the presenter or straight to other screens. Fields are
 * injected in onCreate. onViewCreated then attaches this view to the presenter, registers the
 * fragment as every adapter callback, and binds the pager and tabs. A host calls loadTripDetails,
 * and the presenter answers through showTripDetails and the other show methods, which open screens
 * or dialogs. Actions tied to a segment use the pager's current item as the segment index, and the
 * airport map path asks for fine location permission on API 23 and up.
 */
package com.quavalor.mytrips.details.v2

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.crashlytics.android.Crashlytics
import com.google.android.material.tabs.TabLayout
import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.BrowserHelper
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.database.trip.TripDetailsHolder
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import com.quavalor.msl.mytrips.baggagedetails.BagStatus
import com.quavalor.msl.mytrips.details.Passengers
import com.quavalor.msl.mytrips.details.Segment
import com.quavalor.msl.odmessages.OdMessagesResponse
import com.quavalor.mytrips.CheckInNavigator
import com.quavalor.mytrips.MyTripsMoreMenuLauncher
import com.quavalor.mytrips.R
import com.quavalor.mytrips.TripNavigator
import com.quavalor.mytrips.airportmap.AirportMapActivity
import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel
import com.quavalor.mytrips.details.v2.list.calltoaction.MyTripsTripDetailsCallToActionItemViewHolder
import com.quavalor.mytrips.details.v2.list.elibrary.MyTripsTripDetailsELibraryItemViewHolder
import com.quavalor.mytrips.details.v2.list.extraservice.MyTripsTripDetailsExtraServiceItemViewHolder
import com.quavalor.mytrips.details.v2.list.flightdetails.MyTripsTripDetailsFlightDetailsItemViewHolder
import com.quavalor.mytrips.details.v2.list.passenger.MyTripsTripDetailsPassengersItemViewHolder
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget
import com.quavalor.network.interceptors.NetworkConnectivityUtil
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * One instance implements the contract view and every item callback interface, so the adapter can
 * forward all page clicks to this same object.
 */
class TripDetailsFragment :
    BaseFragment(),
    ViewPagerAdapter.PageContainer,
    TripDetailsContract.View,
    MyTripsTripDetailsCallToActionItemViewHolder.CheckInClickedCallback,
    MyTripsTripDetailsCallToActionItemViewHolder.KrisWorldClickedCallback,
    MyTripsTripDetailsCallToActionItemViewHolder.ManageBookingClickedCallback,
    MyTripsTripDetailsCallToActionItemViewHolder.RouteToDepartureClickedCallback,
    MyTripsTripDetailsCallToActionItemViewHolder.BoardingPassClickedCallback,
    MyTripsTripDetailsELibraryItemViewHolder.OnELibraryButtonClickedCallback,
    MyTripsTripDetailsExtraServiceItemViewHolder.OnBookHotelClickedCallback,
    MyTripsTripDetailsExtraServiceItemViewHolder.OnManageBookingClickedCallback,
    MyTripsTripDetailsExtraServiceItemViewHolder.OnRentCarClickedCallback,
    MyTripsTripDetailsFlightDetailsItemViewHolder.ManageCheckInListener,
    MyTripsTripDetailsFlightDetailsItemViewHolder.SecondaryBoardingPassListener,
    MyTripsTripDetailsPassengersItemViewHolder.OnBaggageStatusLinkClickedCallback,
    MyTripsPassengersWidget.TicketNumberIconClickedCallback {
    companion object {
        /**
         * The simple class name, with no package prefix.
         */
        val TAG: String = TripDetailsFragment::class.java.simpleName

        fun create(): TripDetailsFragment = TripDetailsFragment()
    }

    /**
     * Fixed external address opened in a browser by onBookHotelClicked; rentCarUrl below is used
     * the same way by onRentCarClicked.
     */
    private val bookHotelUrl: String = "https://www.agoda.com/partner?cid=AGODA_PARTNER_ID"
    private val rentCarUrl: String = "https://carrental.example/?adplat=mobile&adcamp=manage"

    /**
     * Set by AndroidSupportInjection in onCreate; reading any of these lateinit fields earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var checkInLauncher: CheckInNavigator
    @Inject lateinit var boardingPassLauncher: TripNavigator
    @Inject lateinit var myTripsMoreMenuLauncher: MyTripsMoreMenuLauncher
    @Inject lateinit var adapter: MyTripsTripDetailsPagerAdapter
    @Inject lateinit var presenter: TripDetailsContract.Presenter
    @Inject lateinit var alertDialogFactory: AlertDialogFactory
    @Inject lateinit var networkConnectivityUtil: NetworkConnectivityUtil

    override fun getLayoutResId(): Int = R.layout.fragment_mytrips_view_trip_details

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every field is set before the base class starts
        // its work and long before onViewCreated uses presenter and adapter.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first lets the presenter call back into this view; the matching
        // clearSubscriptions call is in onDetach.
        presenter.attachView(this)

        // All thirteen setters register this same fragment, and they run before the adapter is
        // given to the pager below.
        adapter.setOnCheckInClickedCallback(this)
        adapter.setOnManageCheckInClickedCallback(this)
        adapter.setOnManageBookingClickedCallback(this)
        adapter.setOnManageBookingCtaClickedCallback(this)
        adapter.setOnViewBoardingPassClickedCallback(this)
        adapter.setOnKrisWorldClickedCallback(this)
        adapter.setOnRentCarClickedCallback(this)
        adapter.setOnBookHotelClickedCallback(this)
        adapter.setOnTicketNumberIconClickedCallback(this)
        adapter.setOnBaggageStatusLinkClickedCallback(this)
        adapter.setOnELibraryButtonClickedCallback(this)
        adapter.setOnSecondaryBoardingPassClickedCallback(this)
        adapter.setOnRouteToDepartureClickedCallback(this)

        // The fragment keeps no view references and looks views up through requireView each time,
        // so every such method throws if called while there is no view.
        requireView().findViewById<ViewPager>(R.id.my_trips_view_trip_details)
            .adapter = this.adapter

        // The tabs are built from the pager's pages and follow its selection.
        requireView().findViewById<TabLayout>(
            R.id
                .my_trips_view_trip_details_page_indicator
        ).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.my_trips_view_trip_details))
    }

    /**
     * segmentsCount is 0 when details or segments are null. Setting offscreenPageLimit to the
     * count keeps that many pages alive on each side, so three segments stay built at once, while
     * ViewPager raises any value under 1 to 1.
     */
    fun loadTripDetails(tripDetailsWrapper: TripDetailsHolder, lastName: String, forceFullRefresh: Boolean) {
        val segments = tripDetailsWrapper.details?.segments
        val segmentsCount = segments?.size ?: 0
        requireView().findViewById<ViewPager>(R.id.my_trips_view_trip_details).offscreenPageLimit = segmentsCount

        // The adapter gets the flag before the load starts, and the presenter's result later comes
        // back through showTripDetails carrying the same flag.
        adapter.setForceFullRefresh(forceFullRefresh)
        presenter.loadTripDetails(tripDetailsWrapper, lastName, forceFullRefresh)
        // The indicator is sized from the holder's segment count straight away, without waiting
        // for the presenter's result.
        updateTabIndicator(segmentsCount)
    }

    override fun onCheckInClicked(bookingReference: String, lastName: String) {
        presenter.onCheckInClicked(bookingReference, lastName)
    }

    override fun showLoadingSpinner() {
        // Does nothing when detached; the cast throws ClassCastException if the host is not a
        // BaseActivity.
        activity?.let {
            (it as BaseActivity).showSqLoadingDialog()
        }
    }

    override fun hideLoadingSpinner() {
        activity?.let {
            (it as BaseActivity).hideSqLoadingDialog()
        }
    }

    /**
     * Passes both responses and the booking to the check-in navigator; activity is null if the
     * fragment is detached.
     */
    override fun showCheckInResult(
        response: CheckInSegmentResponse,
        odMessagesResponse: OdMessagesResponse,
        bookingReference: String,
        lastName: String
    ) =
        checkInLauncher.openCheckInMessages(
            activity,
            bookingReference,
            lastName,
            response,
            odMessagesResponse
        )

    /**
     * Opens the trip leg directly, whereas showBoardingPassPrompt opens the trip detail screen for
     * the same booking and segment.
     */
    override fun showBoardingPass(bookingRef: String, segmentIndex: Int) =
        boardingPassLauncher.openTripLeg(
            activity,
            bookingRef,
            segmentIndex
        )

    override fun showBoardingPassPrompt(bookingRef: String, segmentIndex: Int) =
        boardingPassLauncher.openTripDetail(
            activity,
            bookingRef,
            segmentIndex,
            false
        )

    override fun showBaggageDetails(
        passengersList: List<Passengers>,
        bagStatusList: List<BagStatus>,
        airlineCode: String,
        flightNumber: String,
        origin: String,
        destination: String
    ) = BaggageDetailsActivity.start(
        activity,
        passengersList,
        bagStatusList,
        airlineCode,
        flightNumber,
        origin,
        destination
    )

    /**
     * These OK dialogs differ only in their string resources; showErrorDialog further down takes
     * ready-made text from the presenter instead.
     */
    override fun showNoBoardingPassError() =
        alertDialogFactory.getOkDialog(
            activity,
            R.string.trip_details_boarding_pass_error_popup_title,
            R.string.trip_details_boarding_pass_error_popup
        ).show()

    override fun showBoardingPassError() =
        alertDialogFactory.getOkDialog(
            activity,
            R.string.trip_details_boarding_pass_error_trip_not_added_popup_title,
            R.string.trip_details_boarding_pass_error_trip_not_added_popup_message
        ).show()

    override fun showBoardingPassUnavailable() =
        alertDialogFactory.getOkDialog(
            activity,
            R.string.trip_details_boarding_pass_error_oal_popup_title,
            R.string.trip_details_boarding_pass_error_oal_popup
        ).show()

    override fun showBaggageUnavailable() =
        alertDialogFactory.getOkDialog(
            activity,
            R.string.trip_details_baggage_status_offline_popup_title,
            R.string.trip_details_baggage_status_offline_popup_message
        ).show()

    override fun showGenericError() =
        alertDialogFactory.getGenericErrorDialog(
            activity
        ).show()

    override fun showErrorDialog(title: String, message: String) =
        alertDialogFactory.getOkDialog(
            activity,
            title,
            message
        ).show()

    override fun showBoardingPassScreen(bookingReference: String) {
        // Connectivity is read at the moment of the call, and the page the user is viewing is used
        // as the segment index for loading check-in.
        val isNetworkAvailable = isNetworkAvailable()
        val segmentIndex = requireView().findViewById<ViewPager>(R.id.my_trips_view_trip_details).currentItem
        presenter.loadCheckInForSegment(isNetworkAvailable, bookingReference, segmentIndex)
    }

    override fun showCheckInScreen(bookingReference: String) {
        // Also uses the visible pager page as the segment index, here for the boarding pass
        // availability check.
        val segmentIndex = requireView().findViewById<ViewPager>(R.id.my_trips_view_trip_details).currentItem
        presenter.checkBoardingPassAvailable(bookingReference, segmentIndex)
    }

    override fun getTitle(): String {
        // context!! throws if the fragment is not attached.
        return context!!.getString(R.string.my_trips_contextual_journey_next_trip)
    }

    override fun onDetach() {
        // Runs before super.onDetach and pairs with attachView in onViewCreated.
        presenter.clearSubscriptions()
        super.onDetach()
    }

    override fun showTripDetails(tripDetailsViewModel: MyTripsTripDetailsViewModel, pagerViewModel: List<TripDetailsPagerItemViewModel>, forceFullRefresh: Boolean) {
        // The adapter always receives the new pages, but the pager moves only on a full refresh,
        // so a partial update leaves the user on the page they were viewing.
        adapter.setViewModels(pagerViewModel)
        showLastUpdatedTime(tripDetailsViewModel.lastUpdatedTime)
        if (forceFullRefresh) {
            selectCurrentSegment(tripDetailsViewModel.segments)
        }
    }

    override fun onManageBookingClicked(bookingReference: String, webUrl: String, params: String, cookie: String) {
        // Tracking and a trip refresh are started before the web view opens with the given url,
        // params and cookie; the cast requires a BaseActivity host.
        presenter.trackManageBooking()
        presenter.refreshTrip(bookingReference)
        WebViewProgressActivity.startInstance(
            activity as BaseActivity,
            webUrl,
            params,
            "",
            cookie,
            3
        )
    }

    override fun onManageCheckInClicked(bookingReference: String, lastName: String) {
        presenter.onManageCheckIn(bookingReference, lastName)
    }

    override fun onBoardingPassClicked(forceFullRefresh: Boolean, bookingReference: String) {
        presenter.onViewBoardingPass(forceFullRefresh, bookingReference)
    }

    override fun onSecondaryBoardingPassClicked(enabled: Boolean, bookingReference: String) {
        presenter.onBoardingPassClicked(enabled, bookingReference)
    }

    override fun onBookHotelClicked() {
        // activity!! throws if the fragment is detached when the click arrives.
        BrowserHelper.openUrl(activity!!, bookHotelUrl)
    }

    override fun onRentCarClicked() {
        BrowserHelper.openUrl(activity!!, rentCarUrl)
    }

    override fun onTicketNumberIconClicked(ticketNumber: String) {
        // The ticket number is formatted into the message resource; activity!! throws when
        // detached.
        alertDialogFactory.getOkDialog(
            activity,
            activity!!.getString(R.string.trip_details_passengers_ticket_popup_title),
            activity!!.getString(R.string.trip_details_passengers_ticket_popup_message, ticketNumber)
        ).show()
    }

    /**
     * Argument order differs between the two calls: the presenter takes scheduledTime before the
     * airline and flight number, and the airport codes after them. Connectivity is sampled at
     * click time.
     */
    override fun onBaggageStatusLinkClicked(
        passengersList: List<Passengers>,
        originAirportCode: String,
        destinationAirportCode: String,
        airlineCode: String,
        flightNumber: String,
        scheduledTime: String,
        operatingAirlineCode: String,
        operatingFlightNumber: String
    ) = presenter.loadBaggageDetails(
        isNetworkAvailable(),
        passengersList,
        scheduledTime,
        airlineCode,
        flightNumber,
        originAirportCode,
        destinationAirportCode,
        operatingAirlineCode,
        operatingFlightNumber
    )

    override fun onKrisWorldClicked() {
        // Both this and onELibraryButtonClicked use the same launcher, and only the second passes
        // the booking reference.
        myTripsMoreMenuLauncher.launch(activity)
    }

    override fun onELibraryButtonClicked(bookingReference: String) {
        myTripsMoreMenuLauncher.launch(
            activity,
            bookingReference
        )
    }

    override fun onRouteToDepartureClicked(bookingReference: String, segmentIndex: Int) =
        presenter.showCheckInOrUnavailable(
            isNetworkAvailable(),
            bookingReference,
            segmentIndex
        )

    override fun showUnknownError(throwable: Throwable) {
        // The throwable is only reported to Crashlytics; no dialog is shown to the user.
        Crashlytics.logException(throwable)
    }

    /**
     * This dialog and the two at the end are built with context rather than activity.
     */
    override fun showCheckInClosed() = alertDialogFactory.getOkDialog(
        context,
        R.string.trip_details_route_departure_gate_offline_error_popup_title,
        R.string.trip_details_route_departure_gate_offline_error_popup_message
    ).show()

    override fun showCheckInForSegment(bookingReference: String, segmentIndex: Int) {
        // A local function, so both branches below open the same map screen with the same booking
        // and segment.
        fun openAirportMapScreen() = AirportMapActivity
            .startInstance(
                activity!!,
                bookingReference,
                segmentIndex
            )

        // Below API 23, permissions are granted at install, so the map opens at once. On 23 and up
        // without the permission, this call only requests it and does not open the map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isLocationPermissionAvailable()) {
                openAirportMapScreen()
            } else {
                requestLocationPermission()
            }
        } else {
            openAirportMapScreen()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 200 must match the code used in requestLocationPermission. An empty grantResults array,
        // which the system delivers when the request is interrupted, counts as denied. When a
        // rationale could still be shown, nothing happens, and a granted result leads to no action
        // in this handler.
        when (requestCode) {
            200 -> {
                // Permission denied permanently: point the user to the app settings instead
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (!shouldShowLocationRationale()) {
                        showLocationSettingsDialog()
                    }
                }
            }
        }
    }

    override fun showServiceUnavailable() = alertDialogFactory.getOkDialog(
        context,
        R.string.checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_title,
        R.string.checkin_summary_checkedin_mbp_timeout_csl_generic_error_popup_message
    ).show()

    override fun showNoCheckInFlight() = alertDialogFactory.getOkDialog(
        context,
        R.string.trip_details_checkin_unavailable_timeout_error_popup_title,
        R.string.trip_details_checkin_unavailable_timeout_error_popup_message
    ).show()

    /**
     * Delegates to the injected utility with the current context, which is null when detached.
     */
    private fun isNetworkAvailable(): Boolean = networkConnectivityUtil.isNetworkAvailable(context)

    private fun showLastUpdatedTime(lastUpdatedTime: String) {
        // An empty time leaves the label untouched, so its layout visibility or an earlier text
        // stays as it was.
        if (lastUpdatedTime.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.my_trips_view_trip_details_last_updated_time).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.my_trips_view_trip_details_last_updated_time).text = resources.getString(
                R.string
                    .trip_listing_last_updated_time,
                lastUpdatedTime
            )
        }
    }

    // Shows the first segment that has not arrived yet, or the first one if all have arrived
    private fun selectCurrentSegment(list: List<Segment>) {
        // Counts the leading segments whose status is exactly "ARRIVED". For example, ARRIVED,
        // ARRIVED, SCHEDULED stops at 2 and shows the third page. Three ARRIVED make the count
        // equal the size, which gives page 0. An empty list also gives 0 == 0 and page 0, and a
        // null status stops the count like any other value.
        var segmentCount = 0
        val pagerPosition: Int
        for (segment in list) {
            if (segment.flightStatus == null || "ARRIVED" != segment.flightStatus) {
                break
            }
            segmentCount++
        }
        pagerPosition = if (list.size == segmentCount) {
            0
        } else {
            segmentCount
        }
        requireView().findViewById<ViewPager>(R.id.my_trips_view_trip_details).currentItem = pagerPosition
    }

    private fun updateTabIndicator(segmentsCount: Int) {
        // With zero or one segment the indicator is GONE and takes no space. With more than one it
        // is shown, and its tabs are made untouchable, so pages change only by swiping the pager.
        if (segmentsCount > 1) {
            requireView().findViewById<TabLayout>(R.id.my_trips_view_trip_details_page_indicator).visibility = View.VISIBLE
            disableTabLayoutClick()
        } else {
            requireView().findViewById<TabLayout>(R.id.my_trips_view_trip_details_page_indicator).visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun disableTabLayoutClick() {
        // Assumes the TabLayout's first child is the LinearLayout holding the tab views; the cast
        // throws if it is not. Each tab present at this moment gets the shared blocker.
        val tabStrip = requireView().findViewById<TabLayout>(R.id.my_trips_view_trip_details_page_indicator).getChildAt(0) as LinearLayout
        (0 until tabStrip.childCount).forEach { i ->
            tabStrip.getChildAt(i).setOnTouchListener(
                TouchBlocker
            )
        }
    }

    override fun enableBackButton(): Boolean = true

    override fun getToolbarTitle(): Int = 0

    /**
     * activity!! throws if the fragment is detached.
     */
    private fun isLocationPermissionAvailable(): Boolean =
        ContextCompat.checkSelfPermission(
            activity!!,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Requesting through the fragment sends the result to this fragment's
     * onRequestPermissionsResult with the same code.
     */
    private fun requestLocationPermission() =
        requestPermissions(
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
            200
        )

    /**
     * The platform returns false both before the first request and after the user has chosen not
     * to be asked again.
     */
    private fun shouldShowLocationRationale(): Boolean = shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)

    private fun showLocationSettingsDialog() {
        // Built with context, and the dialog's action leads to the app settings, where the
        // permission can still be granted.
        alertDialogFactory.getAppSettingsDialog(
            context,
            R.string.trip_details_airport_map_location_services_popup_title,
            R.string.trip_details_airport_map_location_services_popup_message
        ).show()
    }

    // Consumes every touch so the page indicator tabs cannot be clicked
    private object TouchBlocker : View.OnTouchListener {
        /**
         * Returning true means the tab view never gets the event, while swiping the pager still
         * moves the selected tab through setupWithViewPager.
         */
        override fun onTouch(view: View, event: MotionEvent) = true
    }
}
