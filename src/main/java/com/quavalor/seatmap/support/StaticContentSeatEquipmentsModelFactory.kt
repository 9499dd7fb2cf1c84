/*
 * Turns a cabin's power, screen, bed and seat amenity strings into one localized sentence and
 * wraps it in an information model with a title and a plug icon. getSeatEquipment filters out
 * absent or blank amenities, asks getSeatEquipmentMessage to join the non-empty parts, then places
 * that text into a further format string. All text comes from the injected Context's string
 * resources.
 */
package com.quavalor.seatmap.support

import android.content.Context
import android.text.TextUtils

import com.quavalor.seatmap.R
import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.list.staticinformation.StaticInformationModel

import javax.inject.Inject

class StaticContentSeatEquipmentsModelFactory @Inject constructor(
        private val context: Context
) {

    /**
     * Returns null when the amenities object is absent or when all four values are null or empty,
     * so a model is built only when there is something to show.
     */
    fun getSeatEquipment(cabinAmenities: SeatMapData.CabinAmenities?): StaticInformationModel? {

        if (cabinAmenities == null) return null
        if (cabinAmenities.getBed().isNullOrEmpty()
                && cabinAmenities.getPower().isNullOrEmpty()
                && cabinAmenities.getScreen().isNullOrEmpty()
                && cabinAmenities.getSeat().isNullOrEmpty()) return null

        val seatEquipmentMessage = getSeatEquipmentMessage(cabinAmenities)
        if (TextUtils.isEmpty(seatEquipmentMessage)) return null

        val seatEquipmentOutput =
                context.getString(R.string.seat_selection_more_info_seat_equipment_all_message, seatEquipmentMessage)
        val seatEquipmentModel =
                StaticInformationModel(
                        title = getString(R.string.seat_selection_more_info_seat_equipment_title),
                        msg = seatEquipmentOutput,
                        imgRes = R.drawable.ic_info_ac_plug
                )

        return seatEquipmentModel
    }

    /**
     * Each non-empty amenity becomes its value followed by the comma string and a space, and empty
     * ones add nothing, so the parts always appear in the order power, screen, bed, seat.
     */
    fun getSeatEquipmentMessage(cabinAmenities: SeatMapData.CabinAmenities): String {
        val power =
                if (cabinAmenities.getPower().isNullOrEmpty()) "" else
                    String.format(
                            "%1\$s%2\$s ",
                            cabinAmenities.getPower(),
                            context.getString(R.string.seat_selection_more_info_seat_equipment_comma)
                    )
        val screen =
                if (cabinAmenities.getScreen().isNullOrEmpty()) "" else
                    String.format(
                            "%1\$s%2\$s ",
                            cabinAmenities.getScreen(),
                            context.getString(R.string.seat_selection_more_info_seat_equipment_comma)
                    )
        val bed =
                if (cabinAmenities.getBed().isNullOrEmpty()) "" else
                    String.format("%1\$s%2\$s ",
                            cabinAmenities.getBed(),
                            context.getString(R.string.seat_selection_more_info_seat_equipment_comma)
                    )
        var seat = ""
        if (!cabinAmenities.getSeat().isNullOrEmpty()) {
            val seatMessage = context.getString(R.string.seat_selection_more_info_seat_equipment_seat_message)
            // Unlike the other three amenities, which are used as given, the seat value is first
            // placed into its own message format before the comma and space are appended.
            seat = String.format(seatMessage, cabinAmenities.getSeat())
            seat = String.format("%1\$s%2\$s ",
                    seat,
                    context.getString(R.string.seat_selection_more_info_seat_equipment_comma)
            )
        }

        // Trimming removes only the space after the last part and leaves its comma; for example,
        // with power "A", screen "B" and a comma string of ",", this gives "A, B,".
        var seatEquipmentMessage =
                String.format("%1\$s%2\$s%3\$s%4\$s", power, screen, bed, seat).trim()

        if (seatEquipmentMessage.endsWith(context.getString(R.string.seat_selection_more_info_seat_equipment_comma))) {
            // Drops exactly one trailing character, so "A, B," becomes "A, B" before the postfix
            // string is appended.
            seatEquipmentMessage = seatEquipmentMessage.removeRange(seatEquipmentMessage.length - 1, seatEquipmentMessage.length)
        }

        return String.format(
                "%1\$s%2\$s",
                seatEquipmentMessage,
                context.getString(R.string.seat_selection_more_info_seat_equipment_message_postfix)
        )
    }

    private fun getString(stringId: Int): String {
        return context.getString(stringId)
    }
}
