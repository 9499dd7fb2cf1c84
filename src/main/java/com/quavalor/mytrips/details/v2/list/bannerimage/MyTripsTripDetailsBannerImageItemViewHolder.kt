/*
 * Binds a TripDetailsBannerImageItem to the banner row of the trip-details list. ButterKnife fills
 * the three annotated views in init, so they are ready before bindViewModel runs. bindViewModel
 * loads the destination image with Picasso, which shows the placeholder drawable while loading and
 * after a failure. It then sets the booking reference and a "trip to" city line built from a
 * string resource.
 */
package com.quavalor.mytrips.details.v2.list.bannerimage

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.mytrips.MyTripsResources
import com.quavalor.mytrips.R
import com.squareup.picasso.Picasso

class MyTripsTripDetailsBannerImageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.journey_image_right)
    lateinit var headerDestinationImage: ImageView
    @BindView(R.id.journey_details_destination_city)
    lateinit var headerDestinationCity: AppCompatTextView
    @BindView(R.id.journey_details_ref_reference)
    lateinit var headerBookingReference: AppCompatTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bindViewModel(viewModel: TripDetailsBannerImageItem) {
        val context = itemView.context
        // An empty URL skips Picasso entirely, so a recycled holder's ImageView keeps whatever
        // drawable it last showed.
        if (viewModel.imageUrl.isNotEmpty()) {
            Picasso.get().load(viewModel.imageUrl)
                .placeholder(MyTripsResources.DrawableResources.sqapp_img_placeholder)
                .error(MyTripsResources.DrawableResources.sqapp_img_placeholder)
                .into(headerDestinationImage)
        }
        headerBookingReference.text = viewModel.bookingReference

        // arrivalCityName is substituted into the formatted string resource.
        headerDestinationCity.text = context.getString(
            MyTripsResources.Strings2.my_trips_contextual_journey_image_trip_to,
            viewModel.arrivalCityName
        )
    }
}
