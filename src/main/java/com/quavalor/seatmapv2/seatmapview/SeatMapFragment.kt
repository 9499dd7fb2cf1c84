/*
 * Shows a flight segment's seat map with one pager page per passenger tab. It reads its segment id
 * and feature flags from the arguments that newInstance writes. Fields are injected in onAttach,
 * and onViewCreated wires the pager, buttons and refresh gesture to the presenter. The
 * SeatMapContract.View overrides are the only paths that fill the pager, tabs, legend, flight info
 * and failure state. Seat clicks coming from the pages either show an OK dialog or go to the
 * presenter. Results and the loaded signal reach the host through SeatMapActionListener, which the
 * attaching context must implement.
 */
package com.quavalor.seatmapv2.seatmapview

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavalor.seatmapv2.SeatMapComponentManager
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.seatmapv2.seatmapview.base.BaseFragment
import com.quavalor.seatmapv2.seatmapview.common.SeatMapActionListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapDataListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2
import com.quavalor.seatmapv2.seatmapview.legend.list.LegendAdapter
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewModel
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencyWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnDescriptionLinkClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencyAndWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnNonReclineEmergencySeatListener
import com.quavalor.seatmapv2.seatmapview.list.OnNonReclineSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnWindowLessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.support.CompartmentLocation
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode
import com.quavalor.seatmapv2.seatmapview.viewpager.SeatMapPageAdapter
import com.quavalor.seatmapv2.seatmapview.viewpager.SeatMapPageViewModel
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quavalor.seatmapv2.seatmapview.viewpager.SeatMapPageTabView
import com.quavalor.seatmapv2.seatmapview.widget.FlightInfoWidget
import javax.inject.Inject

class SeatMapFragment : BaseFragment(), SeatMapContract.View, SeatMapDataListener, OnSeatClickedListener,
    OnNonReclineEmergencySeatListener,
    OnWindowLessSeatClickListener, OnEmergencySeatClickListener, OnDescriptionLinkClickedListener,
    OnEmergencyAndWindowlessSeatClickListener, OnBubbleEmergencySeatClickListener,
    OnBubbleEmergencyWindowlessSeatClickListener, OnNonReclineSeatClickListener {
    /**
     * Each view getter runs findViewById on requireView() every time it is read, so reading one
     * before the view exists or after it is destroyed throws IllegalStateException.
     */
    private val passengersTab get() = requireView().findViewById<SeatMapPageTabView>(R.id.passengersTab)
    private val seatMapLegendList get() = requireView().findViewById<RecyclerView>(R.id.seatMapLegendList)
    private val seatMapLegendListContainer get() = requireView().findViewById<LinearLayout>(R.id.seatMapLegendListContainer)
    private val seatMapV2CollapsingToolbar get() = requireView().findViewById<CollapsingToolbarLayout>(R.id.seatMapV2CollapsingToolbar)
    private val seatMapV2CoordinatorLayout get() = requireView().findViewById<CoordinatorLayout>(R.id.seatMapV2CoordinatorLayout)
    private val seatMapV2DeckRadioOptions get() = requireView().findViewById<RadioGroup>(R.id.seatMapV2DeckRadioOptions)
    private val seatMapV2DoneButton get() = requireView().findViewById<AppCompatButton>(R.id.seatMapV2DoneButton)
    private val seatMapV2FailurePleaseWaitMessage get() = requireView().findViewById<AppCompatTextView>(R.id.seatMapV2FailurePleaseWaitMessage)
    private val seatMapV2FlightInfoWidget get() = requireView().findViewById<FlightInfoWidget>(R.id.seatMapV2FlightInfoWidget)
    private val seatMapV2SwipeRefreshContainer get() = requireView().findViewById<SwipeRefreshLayout>(R.id.seatMapV2SwipeRefreshContainer)
    private val seatPager get() = requireView().findViewById<ViewPager2>(R.id.seatPager)


    /**
     * Injected in onAttach before super.onAttach, so it is set well before onViewCreated uses it.
     */
    @Inject
    lateinit var presenter: SeatMapContract.Presenter

    @Inject
    lateinit var adapter: SeatMapPageAdapter

    @Inject
    lateinit var legendAdapter: LegendAdapter

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    /**
     * Holds the host context cast in onAttach; every proceed method and onSeatMapLoaded report
     * through it.
     */
    private lateinit var actionListener: SeatMapActionListener

    override fun getLayoutResId() = R.layout.fragment_seat_map

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is handed to the presenter before onViewCreated, so the presenter already holds
        // this fragment when it receives the segment id and legend flags.
        presenter.setView(this)
        presenter.onViewCreated(
            segmentId = segmentId(),
            listener = this,
            enableCabinLegend = enableCabinLegend(),
            enableSeatSelectionLegend = enableSeatSelectionLegend()
        )
        seatMapV2DoneButton.setOnClickListener { presenter.onDoneButtonClicked() }
        seatMapV2SwipeRefreshContainer.setOnRefreshListener { presenter.onSwipeRefreshCalled() }
        // The button keeps its layout label unless the caller asked for a next flight button
        // through newInstance.
        if (isShowNextFlightButton()) {
            seatMapV2DoneButton.setText(R.string.next_flight)
        }
        seatPager.adapter = adapter
        // Swiping is disabled, so the page changes only through the tab mediator attached in
        // setGridAlignmentCount or through calls in code.
        seatPager.isUserInputEnabled = false
        // This fragment implements every listener interface the adapter takes, so it fills all
        // nine slots; which role each argument plays depends on the parameter order of
        // setSeatMapListeners.
        adapter.setSeatMapListeners(
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            this,
            this
        )
    }

    /**
     * Undoes showFailurePage: it hides the refresh container, shows the tabs and restores the
     * collapsing scroll flags. The LayoutParams object is assigned back so the view requests a new
     * layout with the changed flags.
     */
    override fun hideFailurePage() {
        seatMapV2SwipeRefreshContainer.isVisible = false
        passengersTab.isVisible = true
        seatMapV2CollapsingToolbar.layoutParams = (seatMapV2CollapsingToolbar.layoutParams as AppBarLayout.LayoutParams)
            .apply {
                scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
            }
    }

    override fun hideLegendInfo() {
        seatMapLegendListContainer.isVisible = false
    }

    /**
     * Stops the refresh spinner and hides the please-wait text while keeping its space (invisible,
     * not gone). It then asks the presenter to reload the given segment id, which may differ from
     * this fragment's own argument, with the current legend flags.
     */
    override fun notifySeatInputChangeByViewId(segmentId: Int) {
        seatMapV2SwipeRefreshContainer.isRefreshing = false
        seatMapV2FailurePleaseWaitMessage.isInvisible = true
        presenter.onViewUpdated(segmentId, enableCabinLegend(), enableSeatSelectionLegend())
    }

    /**
     * The range is ignored; the whole page of the selected tab is refreshed instead.
     */
    override fun notifyUpdateItemRange(startPosition: Int, itemCount: Int) {
        notifyUpdated()
    }

    override fun notifyUpdated() {
        // TabLayout reports -1 here when no tab is selected, and that value is passed on
        // unchanged.
        adapter.updateAdapter(passengersTab.selectedTabPosition)
    }

    fun onActivityBackButtonPressed() {
        presenter.onActivityBackClicked()
    }

    /**
     * Injection runs before super.onAttach so injected fields exist for any lifecycle step that
     * follows.
     */
    override fun onAttach(context: Context) {
        SeatMapComponentManager.getComponent(context).inject(this)
        super.onAttach(context)
        try {
            actionListener = context as SeatMapActionListener
        } catch (e: ClassCastException) {
            // Rethrown with the context's description so a host that lacks the interface fails at
            // attach time with a clear message.
            throw ClassCastException("$context must implement SeatMapActionListener")
        }
    }

    /**
     * Like the other seat-trait handlers except seat and link clicks, this one only shows an OK
     * dialog whose title and message match one combination of traits. The presenter is not told;
     * requireContext throws if the fragment is detached.
     */
    override fun onBubbleEmergencySeatClicked() {
        alertDialogFactory.getOkAlertDialog(
            context = requireContext(),
            title = R.string.seat_selection_bubble_and_emergency_seat_popup_title,
            message = R.string.seat_selection_bubble_and_emergency_seat_popup_message
        ).show()
    }

    override fun onBubbleEmergencyWindowlessSeatClicked() {
        alertDialogFactory.getOkAlertDialog(
            context = requireContext(),
            title = R.string.seat_selection_windowless_and_bubble_and_emergency_seat_popup_title,
            message = R.string.seat_selection_windowless_and_bubble_and_emergency_seat_popup_message
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The segment id comes from arguments, which survive view destruction, so the presenter
        // can clean up the right segment.
        presenter.onDestroyView(segmentId())
    }

    override fun onEmergencyAndWindowlessSeatClicked() {
        alertDialogFactory.getOkAlertDialog(
            context = requireContext(),
            title = R.string.seat_selection_windowless_and_emergency_seat_popup_title,
            message = R.string.seat_selection_windowless_and_emergency_seat_popup_message
        ).show()
    }

    override fun onEmergencySeatClicked() {
        alertDialogFactory.getOkAlertDialog(
            context = requireContext(),
            title = R.string.seat_selection_emergency_exit_row_seat_popup_title,
            message = R.string.seat_selection_emergency_exit_row_seat_popup_message
        ).show()
    }

    override fun onLinkClicked(link: String) {
        // The presenter decides what to do with the link; opening a page happens later through
        // proceedToWebPage.
        presenter.onLinkClicked(link)
    }

    override fun onNonReclineEmergencySeatClicked() {
        alertDialogFactory.getOkAlertDialog(
            context = requireContext(),
            title = R.string.seat_selection_nonreclining_emergency_seat_popup_title,
            message = R.string.seat_selection_nonreclining_emergency_seat_popup_message
        ).show()
    }

    override fun onNonReclineSeatClicked() {
        alertDialogFactory.getOkAlertDialog(
            context = requireContext(),
            title = R.string.seat_selection_nonreclining_popup_title,
            message = R.string.seat_selection_nonreclining_popup_message
        ).show()
    }

    override fun onSeatClicked(passengerId: String, position: Int) {
        // The auto-switch flag goes with the click, so the presenter can decide whether to call
        // switchPaxTab afterwards.
        presenter.onSeatClicked(passengerId, position, enableAutoSwitchPax())
    }

    override fun onWindowLessSeatClicked() {
        alertDialogFactory.getOkAlertDialog(
            context = requireContext(),
            title = R.string.seat_selection_windowless_seat_popup_title,
            message = R.string.seat_selection_windowless_seat_popup_message
        ).show()
    }

    override fun proceedBackClickedResult(result: SeatMapResultV2) {
        // The proceed methods only pass presenter results and refresh requests on to the host
        // activity.
        actionListener.onBackClickedResult(result)
    }

    override fun proceedSeatSelectionResult(result: SeatMapResultV2) {
        actionListener.onDoneButtonClicked(result)
    }

    override fun proceedSwipeRefreshAction() {
        actionListener.onSwipeRefreshCalled()
    }

    override fun proceedToWebPage(linkClickListener: SeatMapLinkClickListener, link: String) {
        // Opening is delegated to the listener supplied by the presenter, with the hosting
        // activity as the starting context.
        linkClickListener.onSeatMapLinkClicked(requireActivity(), link)
    }

    override fun setGridAlignmentCount(
        columnCount: Int,
        size: Int,
        cabinClass: CabinClassCode,
        seatMapPageViewModels: List<SeatMapPageViewModel>
    ) {
        // Sets up pages, tabs and tab listening for a fresh load, then reveals the content. The
        // limit equals the page count, so every passenger page stays alive instead of being
        // rebuilt. ViewPager2 rejects a limit of 0, so an empty model list throws here.
        adapter.setViewModels(columnCount, seatMapPageViewModels)
        seatPager.offscreenPageLimit = adapter.itemCount
        passengersTab.initTabView(size, cabinClass, enableAutoSwitchPax())

        // The empty configuration leaves tab contents to initTabView; the mediator only keeps the
        // selected tab and the pager page in step. attach needs the pager adapter that
        // onViewCreated set.
        TabLayoutMediator(passengersTab, seatPager) { _, _ -> }.attach()

        passengersTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Mediator-driven and code-driven selections such as switchPaxTab also land here,
                // so each one tells the presenter the new passenger position.
                presenter.onPassengerTabClicked(tab.position, enableCabinLegend(), enableSeatSelectionLegend())
            }
        })
        // Called after tabs and pages are ready, so the host is told the map is loaded only once
        // content exists.
        onSeatMapLoaded()
    }

    override fun setGridAlignmentCountWithDataChange(maxColumnCount: Int, seatViewPageViewModels: List<SeatMapPageViewModel>) {
        // Replaces only the page models; tabs, listeners and the offscreen limit from the first
        // load stay as they are.
        adapter.setViewModels(maxColumnCount, seatViewPageViewModels)
    }

    override fun setSelectedPassengerId(passengerId: String, isDefaultSelection: Boolean, tabPosition: Int) {
        // A default selection uses the adapter overload without a tab position; any other
        // selection targets the given tab.
        if (isDefaultSelection) {
            adapter.updatePassengerId(passengerId)
        } else {
            adapter.updatePassengerId(tabPosition, passengerId)
        }
    }

    override fun showDeckOption() {
        seatMapV2DeckRadioOptions.isVisible = true
        // Only the upper deck radio maps to U; any other checked id maps to M, including -1, which
        // RadioGroup reports when the check is cleared.
        seatMapV2DeckRadioOptions.setOnCheckedChangeListener { _, id ->
            presenter.onDeckClicked(
                compartmentLocation = if (id == R.id.seatMapV2UpperDeckRadio) CompartmentLocation.U else CompartmentLocation.M,
                selectedTabPosition = passengersTab.selectedTabPosition,
                enableCabinLegend = enableCabinLegend()
            )
        }
    }

    /**
     * Shows the refresh container, hides the tabs and clears the scroll flags so the toolbar stays
     * pinned. onSeatMapLoaded still runs, so the host is told loading finished even on failure.
     */
    override fun showFailurePage() {
        seatMapV2SwipeRefreshContainer.isVisible = true
        passengersTab.isVisible = false
        seatMapV2CollapsingToolbar.layoutParams = (seatMapV2CollapsingToolbar.layoutParams as AppBarLayout.LayoutParams)
            .apply { scrollFlags = 0 }
        onSeatMapLoaded()
    }

    override fun showLegendInfo(legendViewModels: List<SeatMapLegendViewModel>) {
        // The adapter is attached again on each call before items are set, so the first call also
        // wires the list.
        seatMapLegendList.adapter = legendAdapter
        legendAdapter.setItems(legendViewModels)
        seatMapLegendListContainer.isVisible = true
    }

    override fun showLoadingWarningMessage() {
        // Hidden again, with its space kept, by notifySeatInputChangeByViewId.
        seatMapV2FailurePleaseWaitMessage.isVisible = true
    }

    /**
     * Moves to the next passenger tab after 200 ms, only if the current tab is not the last. With
     * three tabs and tab 1 selected, tab 2 is selected; at tab 2 nothing happens. With no
     * selection (-1), tab 0 is selected.
     */
    override fun switchPaxTab() {
        val currentTabPosition = passengersTab.selectedTabPosition
        if (currentTabPosition < passengersTab.tabCount - 1) {
            val nextTab = passengersTab.getTabAt(currentTabPosition + 1)
            // The selection is posted on the tab view, so it runs on the main thread after the
            // current click handling ends.
            passengersTab.postDelayed({
                passengersTab.selectTab(nextTab)
            }, 200)
        }
    }

    override fun updateAirlineInfo(airlineName: String, airlineInfo: String, aircraftType: String, carrierIcon: Int) {
        seatMapV2FlightInfoWidget.setAirlineInfo(airlineName, airlineInfo, aircraftType)
        seatMapV2FlightInfoWidget.setCarrierIcon(carrierIcon)
    }

    override fun updateCabinInfo(cabinClassName: Int, @ColorRes cabinClassColor: Int) {
        seatMapV2FlightInfoWidget.setCabinClassInfo(cabinClassName, cabinClassColor)
    }

    override fun updatePassengerName(passengerIndex: Int, passengerName: String) {
        passengersTab.updatePassengerName(passengerIndex, passengerName)
    }

    override fun updatePassengerPrice(passengerIndex: Int, seatPrice: String, isCheckInFlow: Boolean) {
        passengersTab.updatePassengerPrice(passengerIndex, seatPrice, isCheckInFlow)
    }

    override fun updatePassengerSeatNumber(passengerIndex: Int, seatNumber: String) {
        passengersTab.updateSeatNumber(passengerIndex, seatNumber)
    }

    override fun updatePassengerTab(size: Int, cabinClassCode: CabinClassCode) {
    }

    override fun updatePassengerWithInfantText(passengerIndex: Int, isInfant: Boolean) {
        passengersTab.updatePassengerWithInfantText(passengerIndex, isInfant)
    }

    override fun updateSeatSelection(seatPosition: Int) {
        // The seat position is relative to the page of the currently selected passenger tab.
        adapter.notifySeatViewPosition(passengersTab.selectedTabPosition, seatPosition)
    }

    override fun updateSelectedPassengerTabSeatAmount(seatPrice: String, isCheckInFlow: Boolean) {
        // Updates the price of whichever tab is selected when this is called, so it relies on the
        // selection not having moved since the seat click.
        passengersTab.updatePassengerPrice(passengersTab.selectedTabPosition, seatPrice, isCheckInFlow)
    }

    override fun updateSelectedPassengerTabSeatNumber(seatNumber: String?) {
        // A missing seat number is shown as the dash string rather than left blank.
        val castedSeatNumber = seatNumber ?: getString(R.string.seat_selection_seat_map_dash)
        passengersTab.updateSeatNumber(passengersTab.selectedTabPosition, castedSeatNumber)
    }

    private fun onSeatMapLoaded() {
        seatMapV2CoordinatorLayout.isVisible = true
        // Makes the content visible first, then notifies the host; both load outcomes pass through
        // here.
        actionListener.onSeatMapLoaded()
    }

    /**
     * Missing arguments or a missing key both give false, so flags are off unless newInstance set
     * them.
     */
    private fun enableAutoSwitchPax(): Boolean = arguments?.getBoolean(IntentExtras.SEAT_MAP_ENABLE_AUTO_SWITCH, false) ?: false

    private fun enableCabinLegend(): Boolean = arguments?.getBoolean(IntentExtras.SEAT_MAP_ENABLE_CABIN_LEGEND, false) ?: false

    private fun enableSeatSelectionLegend(): Boolean =
        arguments?.getBoolean(IntentExtras.SEAT_MAP_ENABLE_SEAT_SELECTION_LEGEND, false) ?: false

    private fun isShowNextFlightButton(): Boolean =
        arguments?.getBoolean(IntentExtras.SEAT_MAP_SHOW_NEXT_FLIGHT_BUTTON, false) ?: false

    /**
     * Falls back to segment 1 when no segment id was supplied.
     */
    private fun segmentId(): Int = arguments?.getInt(IntentExtras.SEAT_MAP_SEGMENT_ID, 1) ?: 1

    companion object {

        /**
         * Builds the fragment with its settings in the arguments bundle rather than in fields, so
         * the readers above find them again after the fragment is recreated.
         */
        fun newInstance(
            segmentId: Int,
            showNextFlightButton: Boolean,
            enableAutoSwitchPax: Boolean,
            enableCabinLegend: Boolean,
            enableSeatSelectionLegend: Boolean
        ): SeatMapFragment {

            val bundle = Bundle().apply {
                putInt(IntentExtras.SEAT_MAP_SEGMENT_ID, segmentId)
                putBoolean(IntentExtras.SEAT_MAP_SHOW_NEXT_FLIGHT_BUTTON, showNextFlightButton)
                putBoolean(IntentExtras.SEAT_MAP_ENABLE_AUTO_SWITCH, enableAutoSwitchPax)
                putBoolean(IntentExtras.SEAT_MAP_ENABLE_CABIN_LEGEND, enableCabinLegend)
                putBoolean(IntentExtras.SEAT_MAP_ENABLE_SEAT_SELECTION_LEGEND, enableSeatSelectionLegend)
            }
            val fragment = SeatMapFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * These keys are shared by newInstance and the argument readers; both sides must use the
         * same constant.
         */
        object IntentExtras {

            const val SEAT_MAP_SEGMENT_ID = "seatMapSegmentId"
            const val SEAT_MAP_SHOW_NEXT_FLIGHT_BUTTON = "seatMapShowNextFlightButton"
            const val SEAT_MAP_ENABLE_AUTO_SWITCH = "seatMapEnableAutoSwitch"
            const val SEAT_MAP_ENABLE_CABIN_LEGEND = "seatMapEnableCabinLegend"
            const val SEAT_MAP_ENABLE_SEAT_SELECTION_LEGEND = "seatMapEnableSeatSelectionLegend"
        }
    }
}
