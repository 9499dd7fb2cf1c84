/*
 * Picks the trip segment, if any, that should drive the custom flight notification, and supplies
 * the dismiss time and the change check that the manager uses. Segment selection reads the dismiss
 * time the manager persists, so its result depends on earlier saves.
 */
package com.quavalor.customflightnotification

import com.quavalor.basesupport.DateFormatter
import com.quavalor.basesupport.DateTimeHelper
import com.quavalor.customflightnotification.datastore.CustomFlightNotificationStore
import mytrips.FlightSegment2
import mytrips.TripDetails
import javax.inject.Inject

class CustomFlightNotificationHelper @Inject constructor(
    private val dateTimeHelper: DateTimeHelper,
    private val dateFormatter: DateFormatter,
    private val customFlightNotificationStore: CustomFlightNotificationStore,
) {
    companion object {
        const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm"
        const val NUMBER_OF_HOURS = 4
        const val NUMBER_OF_HOURS_TO_DISMISS = 8
    }

    /**
     * True while the stored dismiss time is still after now; during that time the first SQ segment
     * passes without the hour-window check.
     */
    private fun isWithin8HoursSinceFirstLaunch() =
        customFlightNotificationStore.dismissTime > dateTimeHelper.getCurrentDateTimeInMillis()

    fun getCustomFlightNotificationEligibleSegment(tripDetails: TripDetails): FlightSegment2? {
        // Returns the first SQ segment that passes, in list order, and an empty list gives null.
        // Example: with no pending dismiss time, an SQ leg outside the NUMBER_OF_HOURS window is
        // skipped and a later SQ leg inside it is returned.
        for (segment in tripDetails.segments) {
            // Only SQ-operated segments are eligible; any other carrier stops the search
            if (segment.carrierCode != "SQ") {
                return null
            }
            val flightTimes = segment.flightTimes
            val dateTime = flightTimes.preferredDateTime
                ?: flightTimes.fallbackDateTime
                ?: flightTimes.defaultDateTime
            val time = dateFormatter.convertToDeviceLocalDateTime(
                dateTime = dateTime!!,
                sourceTimeZoneId = flightTimes.timeZoneId,
                sourceDateTimeFormat = DATE_TIME_FORMAT,
            )
            if (isWithin8HoursSinceFirstLaunch() || dateTimeHelper.isWithinNumberOfHours(
                    time,
                    NUMBER_OF_HOURS,
                )
            ) {
                return segment
            }
        }
        return null
    }

    fun getDismissedTime() = dateTimeHelper.getTimeAfterNumberOfHours(NUMBER_OF_HOURS_TO_DISMISS)

    /**
     * Null stored details give false; otherwise this is data-class inequality, so a changed gate
     * in either OdInfo yields true.
     */
    fun shouldUpdateFlightDetails(
        currentFlightDetails: FlightDetails?,
        myTripsFlightDetails: FlightDetails,
    ) = currentFlightDetails?.run {
        this != myTripsFlightDetails
    } ?: false
}
