/*
 * Row holder for the extra-services item's manage-booking, hotel and car links. The constructor
 * binds the views and wires the hotel and car links once. bind shows or hides the manage-booking
 * link together with its divider according to check-in status. It also forwards that link's
 * clicks, with the item's booking data, to a separate callback.
 */
package com.quavalor.mytrips.details.v2.list.extraservice

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.R

class MyTripsTripDetailsExtraServiceItemViewHolder(
        itemView: View,
        private val onManageBookingClickedCallback: OnManageBookingClickedCallback,
        private val onBookHotelClickedCallback: OnBookHotelClickedCallback,
        private val onRentCarClickedCallback: OnRentCarClickedCallback
) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.mytripsdetails_ll_managebooking)
    lateinit var manageBookingLayout: LinearLayout
    @BindView(R.id.mytripsdetails_v_managebooking_divider)
    lateinit var manageBookingLinkDivider: View
    @BindView(R.id.mytripsdetails_ll_rentcar)
    lateinit var rentCarLayout: LinearLayout
    @BindView(R.id.mytripsdetails_ll_bookhotel)
    lateinit var bookHotelLayout: LinearLayout

    init {
        ButterKnife.bind(this, itemView)

        // Hotel and car clicks carry no item data, so one listener per link set here serves every
        // item.
        bookHotelLayout.setOnClickListener {
            onBookHotelClickedCallback.onBookHotelClicked()
        }

        rentCarLayout.setOnClickListener {
            onRentCarClickedCallback.onRentCarClicked()
        }
    }

    fun bind(viewModel: ExtraServiceItemViewModel) {
        // Manage booking is hidden while the check-in window is not yet open
        if ("NOTOPEN" == viewModel.checkInWindowStatus) {
            manageBookingLayout.visibility = View.GONE
            manageBookingLinkDivider.visibility = View.GONE
        } else {
            manageBookingLayout.visibility = View.VISIBLE
            manageBookingLinkDivider.visibility = View.VISIBLE
        }
        // This is re-set on each bind so clicks use the newest item's fields.
        manageBookingLayout.setOnClickListener {
            onManageBookingClickedCallback.onManageBookingClicked(
                    viewModel.bookingReference,
                    viewModel.manageBookingHostUrl,
                    viewModel.manageBookingParams,
                    viewModel.cookieType
            )
        }
    }

    interface OnManageBookingClickedCallback {
        fun onManageBookingClicked(bookingReference: String, manageBookingHostUrl: String, manageBookingParams: String, cookieType: String)
    }

    interface OnBookHotelClickedCallback {
        fun onBookHotelClicked()
    }

    interface OnRentCarClickedCallback {
        fun onRentCarClicked()
    }
}
