/*
 * Supplies the pages of a trip-details pager, one page for each TripDetailsPagerItemViewModel,
 * where each page is a MyTripsTripDetailsPagerItemViewHolderV2 that binds that item's inner
 * viewModels list. Click callbacks come in through setters and are handed to each page holder when
 * it is created, so every setter must run before the pager creates its first page. setViewModels
 * either rebuilds all pages through notifyDataSetChanged or re-binds the holders remembered in
 * pageHoldersByPosition. setForceFullRefresh affects only the next setViewModels call.
 */
package com.quavalor.mytrips.details.v2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavalor.mytrips.MyTripsResources
import com.quavalor.mytrips.details.BaseTripDetailsPagerAdapter
import com.quavalor.mytrips.details.v2.list.calltoaction.MyTripsTripDetailsCallToActionItemViewHolder
import com.quavalor.mytrips.details.v2.list.elibrary.MyTripsTripDetailsELibraryItemViewHolder
import com.quavalor.mytrips.details.v2.list.extraservice.MyTripsTripDetailsExtraServiceItemViewHolder
import com.quavalor.mytrips.details.v2.list.flightdetails.MyTripsTripDetailsFlightDetailsItemViewHolder
import com.quavalor.mytrips.details.v2.list.passenger.MyTripsTripDetailsPassengersItemViewHolder
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget
import javax.inject.Inject

class MyTripsTripDetailsPagerAdapter @Inject constructor() : BaseTripDetailsPagerAdapter<BaseTripDetailsPagerAdapter.ViewHolder>() {

    /**
     * The callbacks are lateinit and are read only in createViewHolder, so creating a page before
     * all thirteen setters have run throws UninitializedPropertyAccessException.
     */
    private lateinit var ticketNumberIconClickedCallback: MyTripsPassengersWidget.TicketNumberIconClickedCallback
    private lateinit var manageBookingCtaClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.ManageBookingClickedCallback
    private lateinit var manageBookingClickedCallback: MyTripsTripDetailsExtraServiceItemViewHolder.OnManageBookingClickedCallback
    private lateinit var bookHotelClickedCallback: MyTripsTripDetailsExtraServiceItemViewHolder.OnBookHotelClickedCallback
    private lateinit var rentCarClickedCallback: MyTripsTripDetailsExtraServiceItemViewHolder.OnRentCarClickedCallback
    private lateinit var checkInClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.CheckInClickedCallback
    private lateinit var manageCheckInClickedCallback: MyTripsTripDetailsFlightDetailsItemViewHolder.ManageCheckInListener
    private lateinit var viewBoardingPassClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.BoardingPassClickedCallback
    private lateinit var krisWorldClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.KrisWorldClickedCallback
    private lateinit var baggageStatusLinkClickedCallback: MyTripsTripDetailsPassengersItemViewHolder.OnBaggageStatusLinkClickedCallback
    private lateinit var eLibraryButtonClickedCallback: MyTripsTripDetailsELibraryItemViewHolder.OnELibraryButtonClickedCallback
    private lateinit var secondaryBoardingPassClickedCallback: MyTripsTripDetailsFlightDetailsItemViewHolder.SecondaryBoardingPassListener
    private lateinit var routeToDepartureClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.RouteToDepartureClickedCallback

    /**
     * A one-shot flag, cleared at the end of every setViewModels call whichever branch ran.
     */
    private var forceFullRefresh: Boolean = false
    private var viewModels: List<TripDetailsPagerItemViewModel> = ArrayList()
    /**
     * Maps a page position to the holder last bound there, so data can be pushed into live pages
     * without a rebuild; entries are overwritten on rebind and never removed in this class.
     */
    private val pageHoldersByPosition: MutableMap<Int, MyTripsTripDetailsPagerItemViewHolderV2> = HashMap()

    override fun createViewHolder(parent: ViewGroup): BaseTripDetailsPagerAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_item_v2, parent, false)

        // The callbacks are passed by value at construction, so a setter called after a page
        // exists does not reach that page's holder.
        return MyTripsTripDetailsPagerItemViewHolderV2(itemView, rentCarClickedCallback, checkInClickedCallback, manageCheckInClickedCallback, viewBoardingPassClickedCallback, manageBookingCtaClickedCallback, manageBookingClickedCallback, ticketNumberIconClickedCallback, bookHotelClickedCallback, krisWorldClickedCallback, baggageStatusLinkClickedCallback, eLibraryButtonClickedCallback, secondaryBoardingPassClickedCallback, routeToDepartureClickedCallback)
    }

    override fun bindViewHolder(viewHolder: BaseTripDetailsPagerAdapter.ViewHolder, i: Int) {
        // The cast relies on every holder coming from createViewHolder above.
        val viewHolderV2 = viewHolder as MyTripsTripDetailsPagerItemViewHolderV2

        viewHolderV2.bindViewModels(viewModels[i].viewModels)
        // Recording the holder lets refreshBoundPages reach it later, and scrollToTop makes each
        // freshly bound page start at its top.
        pageHoldersByPosition[i] = viewHolderV2
        viewHolderV2.scrollToTop()
    }

    override fun getCount(): Int {
        return viewModels.size
    }

    // Every page is recreated on notifyDataSetChanged.
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * Example: with 3 pages shown, a new 3-item list re-binds in place, while a 4-item list, or
     * any list after setForceFullRefresh(true), triggers a full rebuild.
     */
    fun setViewModels(viewModels: List<TripDetailsPagerItemViewModel>) {
        // With an unchanged page count the bound pages are updated in place, unless a full refresh was requested.
        if (forceFullRefresh || viewModels.size != this.viewModels.size) {
            this.viewModels = viewModels
            notifyDataSetChanged()
        } else {
            // The field is replaced before the refresh so that pages bound later through
            // bindViewHolder also read the new data.
            this.viewModels = viewModels
            refreshBoundPages(viewModels)
        }

        forceFullRefresh = false
    }

    /**
     * Set this to true before setViewModels to rebuild every page even when the page count is
     * unchanged.
     */
    fun setForceFullRefresh(forceFullRefresh: Boolean) {
        this.forceFullRefresh = forceFullRefresh
    }

    fun setOnManageBookingCtaClickedCallback(callback: MyTripsTripDetailsCallToActionItemViewHolder.ManageBookingClickedCallback) {
        manageBookingCtaClickedCallback = callback
    }

    fun setOnManageBookingClickedCallback(callback: MyTripsTripDetailsExtraServiceItemViewHolder.OnManageBookingClickedCallback) {
        manageBookingClickedCallback = callback
    }

    fun setOnBookHotelClickedCallback(callback: MyTripsTripDetailsExtraServiceItemViewHolder.OnBookHotelClickedCallback) {
        bookHotelClickedCallback = callback
    }

    fun setOnRentCarClickedCallback(callback: MyTripsTripDetailsExtraServiceItemViewHolder.OnRentCarClickedCallback) {
        rentCarClickedCallback = callback
    }

    fun setOnCheckInClickedCallback(callback: MyTripsTripDetailsCallToActionItemViewHolder.CheckInClickedCallback) {
        checkInClickedCallback = callback
    }

    fun setOnManageCheckInClickedCallback(callback: MyTripsTripDetailsFlightDetailsItemViewHolder.ManageCheckInListener) {
        manageCheckInClickedCallback = callback
    }

    fun setOnViewBoardingPassClickedCallback(callback: MyTripsTripDetailsCallToActionItemViewHolder.BoardingPassClickedCallback) {
        viewBoardingPassClickedCallback = callback
    }

    fun setOnKrisWorldClickedCallback(callback: MyTripsTripDetailsCallToActionItemViewHolder.KrisWorldClickedCallback) {
        krisWorldClickedCallback = callback
    }

    fun setOnTicketNumberIconClickedCallback(callback: MyTripsPassengersWidget.TicketNumberIconClickedCallback) {
        ticketNumberIconClickedCallback = callback
    }

    fun setOnBaggageStatusLinkClickedCallback(callback: MyTripsTripDetailsPassengersItemViewHolder.OnBaggageStatusLinkClickedCallback) {
        baggageStatusLinkClickedCallback = callback
    }

    fun setOnELibraryButtonClickedCallback(callback: MyTripsTripDetailsELibraryItemViewHolder.OnELibraryButtonClickedCallback) {
        eLibraryButtonClickedCallback = callback
    }

    fun setOnSecondaryBoardingPassClickedCallback(callback: MyTripsTripDetailsFlightDetailsItemViewHolder.SecondaryBoardingPassListener) {
        secondaryBoardingPassClickedCallback = callback
    }

    fun setOnRouteToDepartureClickedCallback(callback: MyTripsTripDetailsCallToActionItemViewHolder.RouteToDepartureClickedCallback) {
        routeToDepartureClickedCallback = callback
    }

    /**
     * Runs only when the new list has the same size as the old one, so each index is a valid
     * position. Positions with no recorded holder are skipped and pick up their data when
     * bindViewHolder runs for them.
     */
    private fun refreshBoundPages(pagesData: List<TripDetailsPagerItemViewModel>) {
        for (i in 0 until pagesData.size) {
            pageHoldersByPosition[i]?.bindViewModels(pagesData[i].viewModels)
        }
    }
}
