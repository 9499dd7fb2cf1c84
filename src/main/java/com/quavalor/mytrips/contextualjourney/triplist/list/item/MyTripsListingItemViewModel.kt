/*
 * Parcelable data holder for one trip listing row: image, booking, flight, date and name strings
 * plus a last-item flag, with Parcelable code generated by @Parcelize.
 */
package com.quavalor.mytrips.contextualjourney.triplist.list.item

import android.os.Parcelable
import com.quavalor.mytrips.contextualjourney.triplist.list.MyTripsListingViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyTripsListingItemViewModel(
    val imageUrl: String,
    val bookingRef: String,
    val upcomingFlight: String,
    val departingDate: String,
    val lastName: String,
    val pnrDate: String,
    val isLastItem: Boolean
) : MyTripsListingViewModel(), Parcelable {

    /**
     * Returns 0 for every instance, whatever its field values.
     */
    override val viewType: Int
        get() = 0
}
