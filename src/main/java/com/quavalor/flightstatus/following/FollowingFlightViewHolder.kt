/*
 * Holds one followed-flight row. Its text views are bound in init; bind then copies a view model's
 * formatted values into them and passes its airport codes to the route widget. Row clicks go
 * through ItemClickHandler to the listener, carrying the flight's parcel.
 */
package com.quavalor.flightstatus.following

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.database.flightstatus.UserFollowedFlightParcel
import com.quavalor.flightstatus.R2
import com.quavalor.flightstatus.widget.AirportCodeWidget

class FollowingFlightViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

  @BindView(R2.id.flight_status_following_flight_widget)
  lateinit var airportCodeWidget: AirportCodeWidget

  @BindView(R2.id.flight_status_following_tv_arriving_date)
  lateinit var arrivingDay: TextView

  @BindView(R2.id.flight_status_following_tv_arriving_time)
  lateinit var arrivingTime: TextView

  @BindView(R2.id.flight_status_following_tv_departure_date)
  lateinit var departingDay: TextView

  @BindView(R2.id.flight_status_following_tv_departure_time)
  lateinit var departingTime: TextView

  @BindView(R2.id.flight_status_following_tv_flight_number)
  lateinit var flightNumber: TextView

  init {
    // Binds against itemView, which is the same view passed to the constructor.
    ButterKnife.bind(this, itemView)
  }

  fun bind(viewModel: FollowingFlightViewModel, onListItemClickedCallback: OnItemClickListener) {
    flightNumber.text = viewModel.flightNumber
    departingTime.text = viewModel.departureTime
    arrivingTime.text = viewModel.arrivalTime
    departingDay.text = viewModel.departureDate
    arrivingDay.text = viewModel.arrivalDate

    setConnections(viewModel.segments)
    // Each bind sets a new handler that replaces the previous one, so a recycled row reports the
    // flight it currently shows.
    itemView.setOnClickListener(ItemClickHandler(onListItemClickedCallback, viewModel))
  }

  private fun setConnections(segments: List<String>) {
    val airportCodes = mutableListOf<String>()
    // The segments are copied into a new mutable list, so the widget gets a list separate from the
    // view model's.
    segments.forEach { airportCodes.add(it) }

    airportCodeWidget.resetAirportViews(airportCodes)
  }

  /**
   * Implemented by the page that owns the adapter, which forwards clicks to its presenter.
   */
  interface OnItemClickListener {
    fun onItemClicked(followedFlightParcel: UserFollowedFlightParcel)
  }
}
