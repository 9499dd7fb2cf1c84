/*
 * Defines the two halves of the seat map screen. View lists the display updates and navigation
 * that a presenter can request, and Presenter lists the user and lifecycle events that the view
 * reports. Calls pass segment ids, passenger indexes, tab positions and seat positions as plain
 * Ints, so both sides must use the same indexing.
 */
package com.quavalor.seatmapv2.seatmapview

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.quavalor.seatmapv2.seatmapview.common.SeatMapDataListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapLinkClickListener
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewModel
import com.quavalor.seatmapv2.seatmapview.support.CompartmentLocation
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode
import com.quavalor.seatmapv2.seatmapview.viewpager.SeatMapPageViewModel

class SeatMapContract {
  interface View {

    fun showFailurePage()

    fun hideFailurePage()

    fun proceedSeatSelectionResult(result: SeatMapResultV2)

    fun switchPaxTab()

    /**
     * Takes the listener as an argument, so the view needs no listener of its own to open links.
     */
    fun proceedToWebPage(linkClickListener: SeatMapLinkClickListener, link: String)

    fun updatePassengerTab(size: Int, cabinClassCode: CabinClassCode)

    fun updatePassengerName(passengerIndex: Int, passengerName: String)

    fun updatePassengerWithInfantText(passengerIndex: Int, isInfant: Boolean)

    fun updatePassengerSeatNumber(passengerIndex: Int, seatNumber: String)

    /**
     * Defaults in an interface carry over to every implementation and overrides cannot restate
     * them, so callers that omit isCheckInFlow always pass false.
     */
    fun updatePassengerPrice(passengerIndex: Int, seatPrice: String, isCheckInFlow: Boolean = false)

    fun setGridAlignmentCount(columnCount: Int, size: Int, cabinClass: CabinClassCode, seatMapPageViewModels: List<SeatMapPageViewModel>)

    fun setGridAlignmentCountWithDataChange(maxColumnCount: Int, seatViewPageViewModels: List<SeatMapPageViewModel>)

    fun updateAirlineInfo(airlineName: String, airlineInfo: String, aircraftType: String, carrierIcon: Int)

    fun updateSeatSelection(seatPosition: Int)

    /**
     * Callers that omit tabPosition pass 0.
     */
    fun setSelectedPassengerId(passengerId: String, isDefaultSelection: Boolean, tabPosition: Int = 0)

    fun notifyUpdated()

    fun proceedBackClickedResult(result: SeatMapResultV2)

    fun updateSelectedPassengerTabSeatNumber(seatNumber: String?)

    fun updateSelectedPassengerTabSeatAmount(seatPrice: String, isCheckInFlow: Boolean = false)

    fun updateCabinInfo(@StringRes cabinClassName: Int, @ColorRes cabinClassColor: Int)

    fun showDeckOption()

    fun showLoadingWarningMessage()

    fun proceedSwipeRefreshAction()

    fun notifyUpdateItemRange(startPosition: Int, itemCount: Int)

    fun hideLegendInfo()

    fun showLegendInfo(legendViewModels: List<SeatMapLegendViewModel>)
  }

  /**
   * Every method returns Unit, so the presenter can answer only by calling back into View.
   */
  interface Presenter {

    fun setView(view: View)

    fun onActivityBackClicked()

    fun onPassengerTabClicked(tabPosition: Int, enableCabinLegend: Boolean, enableSeatSelectionLegend: Boolean)

    fun onSeatClicked(passengerId: String, position: Int, enableAutoSwitchPax: Boolean)

    /**
     * Only this creation event receives the data listener. onViewUpdated repeats the segment id
     * and legend flags without it, and onDestroyView passes only the segment id.
     */
    fun onViewCreated(segmentId: Int, listener: SeatMapDataListener, enableCabinLegend: Boolean, enableSeatSelectionLegend: Boolean)

    fun onUpdateSeatViewModels()

    fun onDoneButtonClicked()

    fun onViewUpdated(segmentId: Int, enableCabinLegend: Boolean, enableSeatSelectionLegend: Boolean)

    fun onDestroyView(segmentId: Int)

    fun onLinkClicked(link: String)

    /**
     * Carries only the cabin legend flag, not the seat selection one.
     */
    fun onDeckClicked(compartmentLocation: CompartmentLocation, selectedTabPosition: Int, enableCabinLegend: Boolean)

    fun onSwipeRefreshCalled()
  }
}
