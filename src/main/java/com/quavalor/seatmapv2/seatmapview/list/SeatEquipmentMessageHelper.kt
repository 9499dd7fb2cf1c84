/*
 * Builds a localized seat equipment sentence from a cabin amenity. It joins the non-empty power,
 * screen, bed and seat texts with a localized comma, appends a postfix, and inserts the result
 * into a format string resource.
 */
package com.quavalor.seatmapv2.seatmapview.list

import android.content.Context
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.common.Flight
import javax.inject.Inject

class SeatEquipmentMessageHelper @Inject constructor(private val context: Context) {
    fun getSeatEquipmentMessage(cabinAmenity: Flight.CabinAmenity): String {
        val messageBuilder = StringBuilder()
        // The separator is the comma resource plus a space; the same value is used below to strip
        // a trailing separator.
        val comma = context.getString(R.string.seat_selection_more_info_seat_equipment_comma) + " "
        val postFix = context.getString(R.string.seat_selection_more_info_seat_equipment_message_postfix)

        if (!cabinAmenity.power.isNullOrEmpty()) {
            messageBuilder.append(cabinAmenity.power).append(comma)
        }

        if (!cabinAmenity.screen.isNullOrEmpty()) {
            messageBuilder.append(cabinAmenity.screen).append(comma)
        }

        if (!cabinAmenity.bed.isNullOrEmpty()) {
            messageBuilder.append(cabinAmenity.bed).append(comma)
        }

        if (!cabinAmenity.seat.isNullOrEmpty()) {
            messageBuilder.append(cabinAmenity.seat)
        }

        // removeSuffix drops the separator left dangling when seat is empty. For example, only
        // power and screen set gives power, separator, screen, and then the postfix.
        val message = messageBuilder.removeSuffix(comma).toString() + postFix

        return String.format(context.getString(R.string.seat_selection_more_info_seat_equipment_all_message), message)
    }
}
