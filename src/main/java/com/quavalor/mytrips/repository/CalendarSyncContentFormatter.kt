/*
 * Turns a stored flight segment into calendar event content: a title, the origin location, a
 * description with passengers, start and end epoch milliseconds, and the sync record that ties a
 * segment to its calendar event. Date strings go through the injected dateFormatter along with the
 * pattern pair held here.
 */
package com.quavalor.mytrips.repository

import com.quavalor.baseui.DateFormatter
import com.quavalor.database.trip.entity.CalendarSyncEntry
import com.quavalor.database.trip.entity.FlightSegmentEntity
import com.quavalor.database.trip.entity.FlightStatus
import com.quavalor.database.trip.entity.PassengerEntity

import javax.inject.Inject

class CalendarSyncContentFormatter @Inject constructor(private val dateFormatter: DateFormatter) {

    /**
     * Pattern of the stored time strings; both buildDescription and toEpochMillis hand it to
     * dateFormatter.
     */
    private val dateTimeFormat = "yyyy-MM-dd'T'HH:mm"
    private val displayFormat = "dd MMM yyyy HH:mm"

    /**
     * The description always shows scheduled times, while the event start and end from
     * toEpochMillis may use actual or estimated times. With no passengers, the last line is empty.
     */
    fun buildDescription(segment: FlightSegmentEntity): String {
        val origin = segment.origin
        val destination = segment.destination

        return String.format("Location: %s, Terminal %s\n" +
                "Starts: %s (%s)\n" +
                "Ends: %s (%s)\n" +
                "Booking reference: %s\n" +
                "%s",
                origin.airportName,
                origin.airportTerminal,
                dateFormatter.formatDateTime(origin.scheduledTime, dateTimeFormat, displayFormat),
                origin.timeZone,
                dateFormatter.formatDateTime(destination.scheduledTime, dateTimeFormat, displayFormat),
                destination.timeZone,
                segment.bookingReference,
                formatPassengers(segment.passengers))
    }

    fun buildTitle(segment: FlightSegmentEntity): String {
        // For airline AB, flight 12, from AAA to BBB, this gives "AB12 - AAA - BBB".
        return "${segment.airlineCode}${segment.flightNumber} - ${segment.origin.airportCode} - ${segment.destination.airportCode}"
    }

    fun formatLocation(origin: FlightStatus): String {
        return "${origin.airportName}, Terminal ${origin.airportTerminal}"
    }

    fun toEpochMillis(odInfo: FlightStatus): Long {
        // Prefers the actual time, then the estimated time, then the scheduled time
        val flightTime = odInfo.actualTime ?: odInfo.estimatedTime ?: odInfo.scheduledTime
        // The chosen string goes to dateFormatter with the stop's time zone and the stored
        // pattern, and the zoned result becomes epoch milliseconds for the calendar row.
        val dateTime = dateFormatter.convertToDeviceZonedDateTime(flightTime, odInfo.timeZone, dateTimeFormat)

        return dateTime.toInstant().toEpochMilli()
    }

    fun buildSyncRecord(segment: FlightSegmentEntity, eventId: Long): CalendarSyncEntry {
        return CalendarSyncEntry(segment.bookingReference, segment.origin.airportCode, segment.destination.airportCode, segment.segmentId, eventId)
    }

    /**
     * Each passenger adds two lines, name then ticket number, in list order. An empty list gives
     * an empty string.
     */
    private fun formatPassengers(passengers: List<PassengerEntity>): String {
        val builder = StringBuilder()

        for (passenger in passengers) {
            builder.append(String.format("Passenger: %s\nTicket: %s\n", passenger.name, passenger.ticketNumber))
        }

        return builder.toString()
    }
}
