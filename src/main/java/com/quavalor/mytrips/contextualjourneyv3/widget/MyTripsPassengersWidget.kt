/*
 * Renders passenger rows inside an inflated container and reports ticket-icon taps to one optional
 * listener. Each add call inflates a new row, fills the passenger name and ticket status through a
 * shared binding step, and appends it to the container, so rows appear in call order and build up
 * until cleared. Single-seat rows put their seat number in the row itself, while multi-seat input
 * fills a table with one line per seat entry. The listener can be set or replaced at any time,
 * since each tap reads it when it happens.
 */
package com.quavalor.mytrips.contextualjourneyv3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import lc.PassengersWidgetBinding

import com.quavalor.mytrips.LayoutIds
import com.quavalor.mytrips.ResourceIds
import com.quavalor.mytrips.StringResources
class MyTripsPassengersWidget : LinearLayout {

    /**
     * Receives the ticket numbers of the row whose icon was tapped; the list is the one passed
     * when that row was added.
     */
    interface TicketNumberIconClickListener {
        fun onTicketNumberIconClicked(ticketNumbers: List<String>)
    }

    /**
     * Set by every constructor through inflateBinding, so it is ready before any add or clear
     * call.
     */
    private lateinit var binding: PassengersWidgetBinding
    /**
     * Null means taps on a ticket icon are ignored.
     */
    private var ticketNumberIconClickedCallback: TicketNumberIconClickListener? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Attaching to this view puts the inflated layout inside the widget, so the container the
        // rows go into is a descendant of it.
        binding = PassengersWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun bindPassengerItem(
        view: View,
        passengerName: String,
        ticketNumbers: List<String>
    ) {
        view.findViewById<TextView>(ResourceIds.passenger_name).text = passengerName

        val ticketType: TextView = view.findViewById(ResourceIds.ticket_status)
        val ticketNumberIconView: AppCompatImageView = view.findViewById(ResourceIds.ticket_number_icon)

        // The listener is attached even when the icon ends up hidden; a GONE view cannot be
        // tapped, so only rows with tickets report clicks.
        ticketNumberIconView.setOnClickListener { notifyTicketNumberIconClicked(ticketNumbers, it) }

        // Example: ticket numbers ["X"] give the available text and a visible icon; an empty list
        // gives the unavailable text and removes the icon from layout.
        if (ticketNumbers.isNotEmpty()) {
            ticketType.setText(StringResources.ticket_number_available)
            ticketNumberIconView.visibility = VISIBLE
        } else {
            ticketType.setText(StringResources.ticket_number_unavailable)
            ticketNumberIconView.visibility = GONE
        }
    }

    private fun notifyTicketNumberIconClicked(ticketNumbers: List<String>, view: View) {
        // Reads the field at tap time, so a callback set after the rows were added still receives
        // their clicks.
        ticketNumberIconClickedCallback?.onTicketNumberIconClicked(ticketNumbers)
    }

    fun addPassengerRow(
        seatNumber: String,
        passengerName: String,
        ticketNumbers: List<String>
    ) {
        // A fresh row for each call; calling it twice with the same data shows the passenger
        // twice.
        val itemView = View.inflate(context, LayoutIds.item_passenger_seat, null)
        itemView.findViewById<TextView>(ResourceIds.seat_number).text = seatNumber
        bindPassengerItem(itemView, passengerName, ticketNumbers)
        binding.passengersContainer.addView(itemView)
    }

    fun addPassengerWidgetInput(widgetInput: PassengerWidgetInput) {
        val itemView = View.inflate(context, LayoutIds.item_passenger_seats, null)
        bindPassengerItem(itemView, widgetInput.passengerName, widgetInput.ticketNumbers)
        val seatContainer: TableLayout = itemView.findViewById(ResourceIds.seat_table)
        // Example: three entries give three table lines; the lines at index 1 and 2 keep their
        // icon space but hide it, so the text stays aligned.
        widgetInput.seatEntries.forEachIndexed { index, seatEntry ->
            val seatRowView = View.inflate(context, LayoutIds.item_seat_row, null)
            seatRowView.findViewById<TextView>(ResourceIds.seat_title).text =
                String.format("%s - %s", seatEntry.title, seatEntry.subtitle)
            seatRowView.findViewById<AppCompatTextView>(ResourceIds.seat_label).text = seatEntry.label
            // Only the first seat row shows the icon
            if (index != 0) {
                seatRowView.findViewById<AppCompatImageView>(ResourceIds.seat_icon).visibility = INVISIBLE
            }
            seatContainer.addView(seatRowView)
        }
        // The row is added only after all its seat lines are in the table.
        binding.passengersContainer.addView(itemView)
    }

    fun clearPassengerRows() {
        // This requests a layout pass itself, so clearing with no addView after it still redraws.
        binding.passengersContainer.removeAllViews()
    }

    /**
     * Passing null removes the listener; only one is held, so a new one replaces the old.
     */
    fun setOnTicketNumberIconClickedCallback(onTicketNumberIconClickedCallback: TicketNumberIconClickListener?) {
        this.ticketNumberIconClickedCallback = onTicketNumberIconClickedCallback
    }
}
