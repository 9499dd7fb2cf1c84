/*
 * Shows a trip's details as one RecyclerView list of mixed rows, where each TripDetailsListItem
 * carries an integer viewType from 0 to 8 that picks both the layout to inflate and the view
 * holder to use. Click callbacks are given once at construction and passed on to the view holders
 * whose rows have matching buttons, so the adapter handles no clicks itself. Rows arrive only
 * through setViewModels, which replaces the whole list and redraws it. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must use the same numbering, or a cast fails when a row
 * is bound.
 */
package com.quavalor.mytrips.details.v2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.mytrips.MyTripsResources
import com.quavalor.mytrips.details.v2.list.basic.TripDetailsBasicViewHolder
import com.quavalor.mytrips.details.v2.list.TripDetailsListItem
import com.quavalor.mytrips.details.v2.list.bannerimage.MyTripsTripDetailsBannerImageItemViewHolder
import com.quavalor.mytrips.details.v2.list.bannerimage.TripDetailsBannerImageItem
import com.quavalor.mytrips.details.v2.list.calltoaction.CallToActionViewModel
import com.quavalor.mytrips.details.v2.list.calltoaction.MyTripsTripDetailsCallToActionItemViewHolder
import com.quavalor.mytrips.details.v2.list.elibrary.ELibraryItemViewModel
import com.quavalor.mytrips.details.v2.list.elibrary.MyTripsTripDetailsELibraryItemViewHolder
import com.quavalor.mytrips.details.v2.list.extraservice.ExtraServiceItemViewModel
import com.quavalor.mytrips.details.v2.list.extraservice.MyTripsTripDetailsExtraServiceItemViewHolder
import com.quavalor.mytrips.details.v2.list.flightdetails.FlightDetailsItem
import com.quavalor.mytrips.details.v2.list.flightdetails.MyTripsTripDetailsFlightDetailsItemViewHolder
import com.quavalor.mytrips.details.v2.list.notification.MyTripsTripDetailsNotificationItemViewHolder
import com.quavalor.mytrips.details.v2.list.notification.NotificationItem
import com.quavalor.mytrips.details.v2.list.passenger.MyTripsTripDetailsPassengersItemViewHolder
import com.quavalor.mytrips.details.v2.list.passenger.PassengersItem
import com.quavalor.mytrips.details.v2.list.weatherandcurrency.MyTripsTripDetailsWeatherAndCurrencyItemViewHolder
import com.quavalor.mytrips.details.v2.list.weatherandcurrency.WeatherAndCurrencyViewModel
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget

/**
 * Takes thirteen callbacks, and each goes to exactly one row type. The two manage-booking
 * callbacks differ: the CTA one goes to the call-to-action row (type 3), the other to the
 * extra-service row (type 8).
 */
class TripDetailsAdapter(private val onRentCarClickedCallback: MyTripsTripDetailsExtraServiceItemViewHolder.OnRentCarClickedCallback,
                         private val onCheckInClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.CheckInClickedCallback,
                         private val onManageCheckInClickedCallback: MyTripsTripDetailsFlightDetailsItemViewHolder.ManageCheckInListener,
                         private val onViewBoardingPassClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.BoardingPassClickedCallback,
                         private val onManageBookingCTAClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.ManageBookingClickedCallback,
                         private val onManageBookingClickedCallback: MyTripsTripDetailsExtraServiceItemViewHolder.OnManageBookingClickedCallback,
                         private val onTicketNumberIconClickedCallback: MyTripsPassengersWidget.TicketNumberIconClickedCallback,
                         private val onBookHotelClickedCallback: MyTripsTripDetailsExtraServiceItemViewHolder.OnBookHotelClickedCallback,
                         private val onKrisWorldClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.KrisWorldClickedCallback,
                         private val onBaggageStatusLinkClickedCallback: MyTripsTripDetailsPassengersItemViewHolder.OnBaggageStatusLinkClickedCallback,
                         private val onELibraryButtonClickedCallback: MyTripsTripDetailsELibraryItemViewHolder.OnELibraryButtonClickedCallback,
                         private val onSecondaryBoardingPassClickedCallback: MyTripsTripDetailsFlightDetailsItemViewHolder.SecondaryBoardingPassListener,
                         private val onRouteToDepartureClickedCallback: MyTripsTripDetailsCallToActionItemViewHolder.RouteToDepartureClickedCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Starts empty, so getItemCount is 0 until setViewModels is called. It holds the caller's list
    // reference as given.
    private var viewModels: List<TripDetailsListItem> = ArrayList()

    // Replaces the list in full rather than diffing it; callers must pass every row, in display
    // order, each time.
    fun setViewModels(viewModels: List<TripDetailsListItem>) {
        this.viewModels = viewModels
        // Rebinds every visible row. Without it RecyclerView would keep showing rows built from
        // the old list and could index past the new list's end.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch inflates with attachToRoot false because RecyclerView attaches the returned
        // view itself. The type number here must be the one getItemViewType reports for the item
        // class cast in onBindViewHolder.
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_banner_item, parent, false)
                MyTripsTripDetailsBannerImageItemViewHolder(v)
            }
            // Type 1 uses a plain holder with no callbacks, since its row is never bound.
            1 -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_ccv_error_item, parent, false)
                TripDetailsBasicViewHolder(v)
            }
            2 -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_notification_item, parent, false)
                MyTripsTripDetailsNotificationItemViewHolder(v)
            }
            3 -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_call_to_action_item, parent, false)
                // The call-to-action row gets five callbacks, one each for manage booking,
                // boarding pass, KrisWorld, check-in and route to departure.
                MyTripsTripDetailsCallToActionItemViewHolder(v, onManageBookingCTAClickedCallback, onViewBoardingPassClickedCallback, onKrisWorldClickedCallback, onCheckInClickedCallback, onRouteToDepartureClickedCallback)
            }
            4 -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_flight_details_item, parent, false)
                // The flight details row takes the manage check-in and secondary boarding pass
                // listeners.
                MyTripsTripDetailsFlightDetailsItemViewHolder(v, onManageCheckInClickedCallback, onSecondaryBoardingPassClickedCallback)
            }
            5 -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_passenger_item, parent, false)
                // The passengers row takes the ticket-number icon and baggage-status link
                // callbacks.
                MyTripsTripDetailsPassengersItemViewHolder(v, onTicketNumberIconClickedCallback, onBaggageStatusLinkClickedCallback)
            }
            6 -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_e_library_item, parent, false)
                MyTripsTripDetailsELibraryItemViewHolder(v, onELibraryButtonClickedCallback)
            }
            7 -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_weather_and_currency_item, parent, false)
                MyTripsTripDetailsWeatherAndCurrencyItemViewHolder(v)
            }
            8 -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_extra_service_item, parent, false)
                // The extra-service row takes the three booking callbacks: manage booking, hotel
                // and car rental.
                MyTripsTripDetailsExtraServiceItemViewHolder(v, onManageBookingClickedCallback, onBookHotelClickedCallback, onRentCarClickedCallback)
            }
            else -> throw IllegalStateException("Unknown type $viewType for MyTripsTripDetailsListViewModel")
        }
    }

    // Reads the type straight from the item. For example, with a list of a banner (0) then flight
    // details (4), position 1 gives 4, so RecyclerView creates or reuses a flight-details holder
    // for it.
    override fun getItemViewType(position: Int) = viewModels[position].viewType

    // RecyclerView only passes a holder created for the same type this position reports, so the
    // holder cast holds as long as that type does not change between create and bind.
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModels[position]
        // Branches are matched by value, not order, so the order here need not follow
        // onCreateViewHolder. Each item cast assumes that an item reporting type N is the matching
        // class. An item that reports 4 but is not a FlightDetailsItem throws ClassCastException
        // here.
        when (viewModel.viewType) {
            0 -> (viewHolder as MyTripsTripDetailsBannerImageItemViewHolder).bindViewModel(viewModel as TripDetailsBannerImageItem)
            3 -> (viewHolder as MyTripsTripDetailsCallToActionItemViewHolder).bind(viewModel as CallToActionViewModel)
            4 -> (viewHolder as MyTripsTripDetailsFlightDetailsItemViewHolder).bind(viewModel as FlightDetailsItem)
            // The notification and passenger holders use render methods instead of bind, but they
            // are called at the same point and with the same kind of item.
            2 -> (viewHolder as MyTripsTripDetailsNotificationItemViewHolder).renderNotifications(viewModel as NotificationItem)
            6 -> (viewHolder as MyTripsTripDetailsELibraryItemViewHolder).bind(viewModel as ELibraryItemViewModel)
            8 -> (viewHolder as MyTripsTripDetailsExtraServiceItemViewHolder).bind(viewModel as ExtraServiceItemViewModel)
            5 -> (viewHolder as MyTripsTripDetailsPassengersItemViewHolder).renderPassengers(viewModel as PassengersItem)
            7 -> (viewHolder as MyTripsTripDetailsWeatherAndCurrencyItemViewHolder).bind(viewModel as WeatherAndCurrencyViewModel)
            // Type 1 must still be listed, or it would reach the else branch and throw. Its layout
            // is shown exactly as inflated.
            1 -> {
                // the CCV error item has nothing to bind
            }
            else -> throw IllegalStateException("Unknown type ${viewModel.viewType} for MyTripsTripDetailsListViewModel")
        }
    }

    // Matches the stored list, so it changes only after setViewModels swaps the list.
    override fun getItemCount() = viewModels.size
}
