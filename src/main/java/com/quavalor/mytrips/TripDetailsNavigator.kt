/*
 * Abstraction for opening trip details by booking reference and last name.
 */
package com.quavalor.mytrips

import android.content.Context

interface TripDetailsNavigator {

    fun openTripDetails(context: Context, bookingReference: String, lastName: String)
}
