/*
 * Builds the list of information entries for a seat map, with an empty spacer at the start and at
 * the end. Which entries appear depends on four things: whether OalSeatMapHelper treats the
 * operating airline as OAL, whether cabin amenity data exists, whether a non-reclining seat is
 * present, and the cabin class. Titles and icons are passed as resource ids. Messages and the link
 * URL are resolved to strings now through the injected Context. For example, a non-OAL economy map
 * with amenity data and a non-reclining seat yields eight items: spacer, equipment, bassinet,
 * non-reclining, legroom, terms, link, spacer.
 */
package com.quavalor.seatmapv2.seatmapview.list

import android.content.Context
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.common.Flight
import com.quavalor.seatmapv2.seatmapview.list.description.DescriptionViewModel
import com.quavalor.seatmapv2.seatmapview.list.descriptionempty.DescriptionEmptySpaceViewModel
import com.quavalor.seatmapv2.seatmapview.list.descriptionlink.DescriptionLinkViewModel
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode
import javax.inject.Inject

class DescriptionViewModelFactory @Inject constructor(
    private val seatEquipmentMessageHelper: SeatEquipmentMessageHelper,
    private val context: Context,
    private val oalSeatMapHelper: OalSeatMapHelper
) {

    fun generate(
        cabinAmenity: Flight.CabinAmenity?,
        cabinClassCode: CabinClassCode,
        isNonReclineSeatPresent: Boolean = false,
        operatingAirlineCode: String
    ): MutableList<SeatMapViewModel> {

        val isOalSeatMap = oalSeatMapHelper.isOalSeatMap(operatingAirlineCode)
        val descriptionList = mutableListOf<SeatMapViewModel>()
        descriptionList.add(DescriptionEmptySpaceViewModel())

        // The seat equipment entry needs both a non-null amenity and a non-OAL map; its text comes
        // from SeatEquipmentMessageHelper.
        cabinAmenity?.let {
            if (!isOalSeatMap) {
                descriptionList.add(
                    DescriptionViewModel(
                        title = R.string.seat_selection_more_info_seat_equipment_title,
                        message = seatEquipmentMessageHelper.getSeatEquipmentMessage(it),
                        icon = R.drawable.ic_info_ac_plug
                    )
                )
            }
        }

        // The bassinet entry is always added; only its message changes, to a static text for OAL
        // maps.
        val bassinetMessageId = if (isOalSeatMap) {
            R.string.seat_selection_bassinet_seat_static_message
        } else {
            R.string.seat_selection_more_info_bassinet_seat_message
        }

        descriptionList.add(
            DescriptionViewModel(
                title = R.string.seat_selection_more_info_bassinet_seat_title,
                message = context.getString(bassinetMessageId),
                icon = R.drawable.ic_info_bassinet
            )
        )

        // isNonReclineSeatPresent defaults to false, so callers that omit it get no non-reclining
        // entry.
        if (isNonReclineSeatPresent) {
            descriptionList.add(
                DescriptionViewModel(
                    title = R.string.seat_selection_more_info_nonreclining_seat_title,
                    message = context.getString(R.string.seat_selection_more_info_nonreclining_seat_message),
                    icon = R.drawable.ic_info_non_recline_seat
                )
            )
        }

        // Only non-OAL maps in economy or premium economy get these three entries, in this order:
        // extra legroom, terms text, then the terms link.
        if (!isOalSeatMap && (cabinClassCode == CabinClassCode.ECONOMY || cabinClassCode == CabinClassCode.PREMIUM_ECONOMY)) {
            descriptionList.add(
                DescriptionViewModel(
                    title = R.string.seat_selection_more_info_extra_legroom_title,
                    message = context.getString(R.string.seat_selection_more_info_extra_legroom_message),
                    icon = -1
                )
            )

            descriptionList.add(
                DescriptionViewModel(
                    title = R.string.seat_selection_more_info_terms_and_conditions_title,
                    message = context.getString(R.string.seat_selection_more_info_terms_and_conditions_message),
                    icon = -1
                )
            )

            descriptionList.add(
                DescriptionLinkViewModel(
                    linkTitle = R.string.seat_selection_view_terms_and_conditions_link,
                    link = context.getString(R.string.seat_selection_view_terms_and_conditions_url)
                )
            )
        }
        descriptionList.add(DescriptionEmptySpaceViewModel())


        return descriptionList
    }
}
