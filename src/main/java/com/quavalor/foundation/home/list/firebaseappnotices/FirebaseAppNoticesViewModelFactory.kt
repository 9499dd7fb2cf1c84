/*
 * Turns a JSON app-notice payload into home list items. getRealtimeAppNoticeItems parses the JSON
 * with Gson, and mapper keeps the active messages of its prd list. Each kept message goes through
 * toFirebaseAppNoticesViewModel, which looks up the header and services codes in two fixed maps
 * and formats the time window with getMaintenanceTime. A message with an unknown code, an
 * unparsable time or a window that has already ended is dropped.
 */
package com.quavalor.foundation.home.list.firebaseappnotices

import com.google.gson.Gson
import com.quavalor.R
import com.quavalor.foundation.home.firebaseappnotices.FirebaseAppNoticesDatabase
import com.quavalor.foundation.home.firebaseappnotices.FirebaseAppNoticesMessage
import com.quavalor.foundation.home.list.ContextualHomeListViewModel
import com.quavalor.foundation.home.list.emptyspace.ContextualHomeEmptySpaceViewModel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class FirebaseAppNoticesViewModelFactory @Inject constructor() {

    companion object {
        const val DATE_TIME_FORMAT = "yyyy-MMM-dd'T'HH:mmXXX"
        const val HOUR_FORMAT = "ha"
        const val HOUR_MINUTE_FORMAT = "h.mma"
        const val DATE_FORMAT = "d MMM"
        const val SINGAPORE_TZ = "Asia/Singapore"
    }

    /**
     * Keys are the header codes a message can carry; a code missing here makes the message be
     * skipped.
     */
    private val maintenanceMap = mapOf(
        "A" to R.string.app_notice_scheduled_maintenance_header,
        "B" to R.string.app_notice_unscheduled_maintenance_header
    )

    /**
     * Maps a message's services code to the text shown before "are not available on"; an unknown
     * code drops the message.
     */
    private val serviceMap = mapOf(
        "A" to "All app services",
        "B" to "KrisFlyer services",
        "C" to "Payment services",
        "D" to "Meal selection services",
        "E" to "Flight schedule services",
        "F" to "Flight booking services",
        "G" to "Flight booking and online check-in services",
        "H" to "Flight booking, manage booking and online check-in services",
        "I" to "Flight status services",
        "J" to "Redemption booking services",
        "K" to "My Trips services",
        "L" to "Online check-in services",
        "M" to "Live chat services",
        "N" to "Some servicing functionalities",
        "O" to "Manage Booking services"
    )

    private fun toFirebaseAppNoticesViewModel(message: FirebaseAppNoticesMessage): FirebaseAppNoticesViewModel? {
        // Each lookup returns null early, so one unknown value discards the whole message instead
        // of showing partial text.
        val headerStringRes = maintenanceMap[message.header] ?: return null
        val servicesString = serviceMap[message.services] ?: return null
        val maintenanceTimeAndDelayPair = getMaintenanceTime(message.startTime, message.endTime) ?: return null

        return FirebaseAppNoticesViewModel(
            headerStringRes,
            servicesString,
            maintenanceTimeAndDelayPair.first,
            maintenanceTimeAndDelayPair.second,
            message.type
        )
    }

    /**
     * Parses both times with DATE_TIME_FORMAT in English and converts them to Singapore time. It
     * returns the display text with the milliseconds until one minute after the end. It returns
     * null when parsing fails, when the start is after the end, or when that minute has passed.
     */
    fun getMaintenanceTime(
        startTime: String,
        endTime: String
    ): Pair<String, Long>? {
        try {
            val locale = Locale.ENGLISH

            val formatter = DateTimeFormatter.ofPattern(DATE_TIME_FORMAT, locale)
            val startDateTime = ZonedDateTime.parse(startTime, formatter)
            val endDateTime = ZonedDateTime.parse(endTime, formatter)

            // Return if end date occurs before start date
            if (startDateTime.isAfter(endDateTime)) {
                return null
            }

            // Helper for Singapore time
            val asiaZone = ZoneId.of(SINGAPORE_TZ)
            val sinStartDateTime = startDateTime.withZoneSameInstant(asiaZone)
            val sinEndDateTime = endDateTime.withZoneSameInstant(asiaZone)
            val sinNow = ZonedDateTime.now(asiaZone)

            // Example: an end of 1.30pm with now at 1pm Singapore time gives a delay of 31
            // minutes, which is 1,860,000 ms.
            if (sinEndDateTime.plusMinutes(1).isAfter(sinNow)) {
                // Delay until one minute after the end time
                val delayTime =
                    sinEndDateTime.plusMinutes(1).toInstant().toEpochMilli() - sinNow.toInstant().toEpochMilli()


                // Starting DateTime
                val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT, locale)
                val hourFormatter = DateTimeFormatter.ofPattern(HOUR_FORMAT, locale)
                val hourMinuteFormatter = DateTimeFormatter.ofPattern(HOUR_MINUTE_FORMAT, locale)
                val startDateText = sinStartDateTime.format(dateFormatter)

                // Whole hours use HOUR_FORMAT and other times use HOUR_MINUTE_FORMAT, then the
                // text is lowercased, so 10:00 shows as "10am" and 13:30 as "1.30pm".
                val startHourMinuteText = sinStartDateTime.format(
                    if (sinStartDateTime.minute == 0) {
                        hourFormatter
                    } else {
                        hourMinuteFormatter
                    }
                ).lowercase(Locale.ROOT)


                // End DateTime
                val endDateText = sinEndDateTime.format(dateFormatter)
                val endHourMinuteText = sinEndDateTime.format(
                    if (sinEndDateTime.minute == 0) {
                        hourFormatter
                    } else {
                        hourMinuteFormatter
                    }
                ).lowercase(Locale.ROOT)

                // Handles cases where start date and end date is the same day, i.e. 19 Mar
                val maintenanceTimeDisplay = if (startDateText == endDateText) {
                    "$startDateText, $startHourMinuteText - $endHourMinuteText (UTC+8)"
                } else {
                    "$startDateText, $startHourMinuteText to $endDateText, $endHourMinuteText (UTC+8)"
                }
                return Pair(maintenanceTimeDisplay, delayTime)
            }
        } catch (ignored: Exception) {
            // Fail silently if date cannot be parsed
        }
        // Reached when the end plus one minute is not after now, and after any swallowed
        // exception.
        return null
    }

    /**
     * Any parse or mapping exception returns an empty list, discarding items mapper may already
     * have added.
     */
    fun getRealtimeAppNoticeItems(jsonString: String): List<ContextualHomeListViewModel> {
        val list = mutableListOf<ContextualHomeListViewModel>()

        val gson = Gson()

        try {
            val database = gson.fromJson(jsonString, FirebaseAppNoticesDatabase::class.java)
            mapper(database.prd, list)
        } catch (e: Exception) {
            return emptyList()
        }

        // The empty-space item is added after the notices only when at least one notice survived,
        // so no spacer appears alone.
        if (list.isNotEmpty()) {
            list.add(ContextualHomeEmptySpaceViewModel())
        }

        return list
    }

    fun mapper(data: List<FirebaseAppNoticesMessage>?, list: MutableList<ContextualHomeListViewModel>) {
        // A null list adds nothing. Inactive messages are skipped before conversion, and null
        // results from toFirebaseAppNoticesViewModel are not added.
        data?.filter { it.isActive }?.mapNotNullTo(list) {
            toFirebaseAppNoticesViewModel(it)
        }
    }
}
