package com.quavalor.mytrips.contextualjourney.triplist.list

import android.os.Parcelable

/**
 * Abstract Parcelable base for trip listing rows; each subclass supplies an integer viewType.
 */
abstract class MyTripsListingViewModel: Parcelable{

    abstract val viewType: Int
}
