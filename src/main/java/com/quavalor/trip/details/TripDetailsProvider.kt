package com.quavalor.trip.details

import android.content.Context
import com.quavalor.mytrips.repository.MyTripsRepository
import javax.inject.Inject

/**
 * The trips store as the screens after check-in and after a seat purchase use it: the
 * dangerous-goods acknowledgement is kept per booking and flight in the trip details preferences,
 * and refresh marks the stored trip list to be fetched again.
 */
class TripDetailsProvider @Inject constructor(
    private val context: Context,
    private val myTripsRepository: MyTripsRepository
) {

    fun insert(record: TripRecord) {
        DangerousGoodsFlags.put(context, record.bookingReference, record.origin, record.destination, record.dangerousGoodsFlag)
    }

    fun refresh(forceRefresh: Boolean) {
        myTripsRepository.setForceRefreshFlag(forceRefresh)
    }
}

/**
 * One flag a booking and flight, under "dangerous_goods_<reference>_<origin>_<destination>" in the
 * trip details preferences (AppModule.MY_TRIP_TRIP_DETAILS_SHARED_PREFS).
 */
internal object DangerousGoodsFlags {
    const val PREFERENCES = "MyTripTripDetailsSharedPrefs"

    fun put(context: Context, bookingReference: String, origin: String, destination: String, flag: Boolean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean("dangerous_goods_${bookingReference}_${origin}_$destination", flag)
            .apply()
    }
}
