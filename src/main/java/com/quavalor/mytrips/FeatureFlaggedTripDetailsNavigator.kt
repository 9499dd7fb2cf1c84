/*
 * Opens trip details in one of two activities, chosen at each call by the check-in feature flag,
 * so callers depend only on TripDetailsNavigator.
 */
package com.quavalor.mytrips

import android.content.Context
import com.quavalor.featureflag.checkin.CheckInFeatureFlag
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity
import com.quavalor.mytrips.details.v2.MyTripsViewTripDetailsActivityV2
import javax.inject.Inject

class FeatureFlaggedTripDetailsNavigator @Inject constructor(private val checkInFeatureFlag: CheckInFeatureFlag) : TripDetailsNavigator {

    override fun openTripDetails(context: Context, bookingReference: String, lastName: String) {
        // The flag is read on every call, so a change takes effect on the next navigation.
        if (checkInFeatureFlag.enableRefactorMyTrips()) {
            MyTripsViewTripDetailsActivityV2.start(context, bookingReference, lastName)
        } else {
            MyTripsViewTripDetailsActivity.launch(context, bookingReference, lastName)
        }
    }
}
