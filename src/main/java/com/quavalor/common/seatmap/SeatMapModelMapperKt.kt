/*
 * Maps one seat price legend entry. It is top-level and internal, so Passenger.convert in
 * SeatMapModelMapper can call it without a mapper receiver.
 */
@file:JvmName("SeatMapModelMapperKt")

package com.quavalor.common.seatmap

import com.quavalor.msl.seatmap.SeatMapResponse
import com.quavalor.seatmap.SeatMapData

internal fun SeatMapResponse.SeatPriceLegend.convert(): SeatMapData.SeatPriceLegend = SeatMapData.SeatPriceLegend(
        amount = getAmount(),
        currency = getCurrency(),
        zone = getZone()
)
