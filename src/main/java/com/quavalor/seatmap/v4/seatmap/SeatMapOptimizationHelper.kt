package com.quavalor.seatmap.v4.seatmap

import com.quavalor.featureflag.booking.BookingFeatureFlag

import javax.inject.Inject

class SeatMapOptimizationHelper @Inject constructor(private val bookingFeatureFlag: BookingFeatureFlag) {

    /**
     * The check-in summary flow ignores the feature flag and always reports false.
     */
    fun canOptimizeSeatMap(isCheckInSummaryFlow: Boolean): Boolean{
        if(isCheckInSummaryFlow){
            //disable optimization for checkin summary flow and continue to use the older logic
            return false
        }

        return bookingFeatureFlag.enableCIBSeatSelectionOptimization()
    }
}
