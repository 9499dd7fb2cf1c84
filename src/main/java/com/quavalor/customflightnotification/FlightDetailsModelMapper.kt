/*
 * Turns a FlightSegment into a FlightDetails model with an origin block, a destination block, a
 * status string and a label made from the airline code and flight number. Both ends read their
 * estimated and scheduled date-time strings through OdInfoHelper. The end blocks show the
 * estimated time and month-day through DateTimeFormatter. The status instead parses the same
 * strings into LocalDateTime with DATE_FORMAT and compares them. No state is kept between calls
 * beyond the injected helpers.
 */
package com.quavalor.customflightnotification

import com.quavalor.basesupport.DateFormatter
import com.quavalor.basesupport.DateTimeFormatter
import com.quavalor.trip.details.OdInfoHelper
import flight.FlightSegment
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class FlightDetailsModelMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
    private val odInfoHelper: OdInfoHelper,
    private val dateFormatter: DateFormatter
) {
    /**
     * The label joins the two codes with one space, so airline code "AB" and flight number "12"
     * give "AB 12".
     */
    fun getFlightDetails(segment: FlightSegment): FlightDetails {
        return FlightDetails(
            getOrigin(segment),
            getDestination(segment),
            getFlightStatus(segment),
            segment.airlineCode + " " + segment.flightNumber
        )
    }

    private fun getFlightStatus(segment: FlightSegment): String {
        // A missing string stays null here, and the delay check then treats that end as not
        // delayed.
        val destinationEstimatedDateTime: LocalDateTime? =
            getFormattedDateTime(odInfoHelper.getEstimatedDateTime(segment.destination))
        val destinationScheduleDateTime: LocalDateTime? =
            getFormattedDateTime(odInfoHelper.getScheduledDateTime(segment.destination))
        val originEstimatedDateTime: LocalDateTime? =
            getFormattedDateTime(odInfoHelper.getEstimatedDateTime(segment.origin))
        val originScheduleDateTime: LocalDateTime? =
            getFormattedDateTime(odInfoHelper.getScheduledDateTime(segment.origin))

        // Delayed as soon as either end is estimated later than scheduled
        val isFlightDelayed = isTimeAfter(destinationEstimatedDateTime, destinationScheduleDateTime) ||
                isTimeAfter(originEstimatedDateTime, originScheduleDateTime)

        return if (isFlightDelayed) "DELAYED" else "ON_SCHEDULE"
    }

    /**
     * A null estimate gives false, so a delay needs an estimate that parses and is strictly later
     * than the schedule.
     */
    private fun isTimeAfter(actualTime: LocalDateTime?, scheduledTime: LocalDateTime?): Boolean {
        return actualTime != null && actualTime.isAfter(scheduledTime)
    }

    private fun getOrigin(segment: FlightSegment): FlightDetails.OdInfo {
        val estimateDepartureDateTime: String? = odInfoHelper.getEstimatedDateTime(segment.origin)
        val scheduleDepartureDateTime: String? = odInfoHelper.getScheduledDateTime(segment.origin)
        // Formatting results that come back null become empty strings. The last flag compares the
        // raw strings, so a missing estimate with a known schedule also sets it. The terminal is
        // read from the segment's single terminalInfo.
        return FlightDetails.OdInfo(
            dateTimeFormatter.getSegmentTimeOnly(estimateDepartureDateTime) ?: "",
            dateTimeFormatter.getSegmentDateMonthDayOnly(estimateDepartureDateTime) ?: "",
            segment.origin.airportCode,
            segment.terminalInfo?.terminal,
            null,
            estimateDepartureDateTime != scheduleDepartureDateTime
        )
    }

    /**
     * Same construction as getOrigin, but reads the destination times and airport code and takes
     * the terminal from the same terminalInfo.
     */
    private fun getDestination(segment: FlightSegment): FlightDetails.OdInfo {
        val estimateDepartureDateTime: String? = odInfoHelper.getEstimatedDateTime(segment.destination)
        val scheduleDepartureDateTime: String? = odInfoHelper.getScheduledDateTime(segment.destination)
        return FlightDetails.OdInfo(
            dateTimeFormatter.getSegmentTimeOnly(estimateDepartureDateTime) ?: "",
            dateTimeFormatter.getSegmentDateMonthDayOnly(estimateDepartureDateTime) ?: "",
            segment.destination.airportCode,
            segment.terminalInfo?.terminal,
            null,
            estimateDepartureDateTime != scheduleDepartureDateTime
        )
    }

    /**
     * Null input returns null without calling the formatter.
     */
    private fun getFormattedDateTime(time: String?): LocalDateTime? {
        return time?.let {
            dateFormatter.formatDateTime(it, DATE_FORMAT)
        }
    }

    companion object {
        /**
         * Minute-precision pattern with a literal T between the date and the time.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"
    }
}
