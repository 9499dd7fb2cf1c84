/*
 * A pager page that shows a trip's details as a vertical list in a RecyclerView. The constructor
 * builds one TripDetailsAdapter from all the click callbacks, binds the container view with
 * ButterKnife, then attaches a layout manager and the adapter. Afterwards, bindViewModels replaces
 * the list content and scrollToTop resets the scroll position. The same adapter stays with this
 * holder for its whole life.
 */
package com.quavalor.mytrips.details.v2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.mytrips.R2
import com.quavalor.mytrips.details.BaseTripDetailsPagerAdapter
import com.quavalor.mytrips.details.v2.list.TripDetailsListItem
import com.quavalor.mytrips.details.v2.list.calltoaction.MyTripsTripDetailsCallToActionItemViewHolder
import com.quavalor.mytrips.details.v2.list.elibrary.MyTripsTripDetailsELibraryItemViewHolder
import com.quavalor.mytrips.details.v2.list.extraservice.MyTripsTripDetailsExtraServiceItemViewHolder
import com.quavalor.mytrips.details.v2.list.flightdetails.MyTripsTripDetailsFlightDetailsItemViewHolder
import com.quavalor.mytrips.details.v2.list.passenger.MyTripsTripDetailsPassengersItemViewHolder
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget

/**
 * The holder uses none of these callbacks itself. Each one is passed on positionally to
 * TripDetailsAdapter, in the order listed here.
 */
class MyTripsTripDetailsPagerItemViewHolderV2(
    itemView: View,
    onRentCarClickedCallback: MyTripsTripDetailsExtraServiceItemViewHolder.OnRentCarClickedCallback,
    onCheckInClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.CheckInClickedCallback,
    onManageCheckInClickedCallback: MyTripsTripDetailsFlightDetailsItemViewHolder.ManageCheckInListener,
    onViewBoardingPassClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.BoardingPassClickedCallback,
    onManageBookingCTAClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.ManageBookingClickedCallback,
    onManageBookingClickedCallback: MyTripsTripDetailsExtraServiceItemViewHolder.OnManageBookingClickedCallback,
    onTicketNumberIconClickedCallback: MyTripsPassengersWidget.TicketNumberIconClickedCallback,
    onBookHotelClickedCallback: MyTripsTripDetailsExtraServiceItemViewHolder.OnBookHotelClickedCallback,
    onKrisWorldClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.KrisWorldClickedCallback,
    onBaggageStatusLinkClickedCallback: MyTripsTripDetailsPassengersItemViewHolder.OnBaggageStatusLinkClickedCallback,
    onELibraryButtonClickedCallback: MyTripsTripDetailsELibraryItemViewHolder.OnELibraryButtonClickedCallback,
    onSecondaryBoardingPassClickedCallback: MyTripsTripDetailsFlightDetailsItemViewHolder.SecondaryBoardingPassListener,
    onRouteToDepartureClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.RouteToDepartureClickedCallback
) : BaseTripDetailsPagerAdapter.ViewHolder(itemView) {

    private val adapter: TripDetailsAdapter
    // ButterKnife.bind in init assigns this field. Reading it before bind runs throws
    // UninitializedPropertyAccessException.
    @BindView(R2.id.my_trips_view_trip_details_item_container)
    lateinit var myTripsViewTripDetailsItemContainer: RecyclerView

    init {
        // The adapter is created before binding because it needs only the callbacks and no views.
        adapter = TripDetailsAdapter(
            onRentCarClickedCallback,
            onCheckInClickedCallback,
            onManageCheckInClickedCallback,
            onViewBoardingPassClickedCallback,
            onManageBookingCTAClickedCallback,
            onManageBookingClickedCallback,
            onTicketNumberIconClickedCallback,
            onBookHotelClickedCallback,
            onKrisWorldClickedCallback,
            onBaggageStatusLinkClickedCallback,
            onELibraryButtonClickedCallback,
            onSecondaryBoardingPassClickedCallback,
            onRouteToDepartureClickedCallback
        )

        // This must come before the next two lines, since they use the lateinit container that it
        // assigns.
        ButterKnife.bind(this, itemView)

        // LinearLayoutManager defaults to vertical orientation, so the items stack top to bottom.
        myTripsViewTripDetailsItemContainer.layoutManager = LinearLayoutManager(itemView.context)
        myTripsViewTripDetailsItemContainer.adapter = adapter
    }

    // May be called again with another trip's items when the page is reused. The same adapter
    // instance receives them.
    fun bindViewModels(viewModels: List<TripDetailsListItem>) {
        adapter.setViewModels(viewModels)
    }

    fun scrollToTop() {
        // Jumps to the first row at once, without animation, so a reused page does not keep the
        // previous scroll offset.
        myTripsViewTripDetailsItemContainer.scrollToPosition(0)
    }
}
