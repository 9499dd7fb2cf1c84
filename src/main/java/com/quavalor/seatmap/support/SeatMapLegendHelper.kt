/*
 * Builds the zone legend for a cabin, but only when the ice flow flag is set. getLegendList picks
 * the legend zones from the cabin code. For S and Y it first scans the rows to decide whether to
 * put an extra solo or premium economy entry at the front. convert wraps each zone in a legend
 * item with a zero price and empty text.
 */
package com.quavalor.seatmap.support

import com.quavalor.seatmap.SeatMapData

import java.math.BigDecimal

import javax.inject.Inject

class SeatMapLegendHelper @Inject constructor() {

    /**
     * Returns an empty list when isIceFlow is false or the code is not F, J, S or Y, and the match
     * is case-sensitive. For example, Y with any seat in zone X gives zones E, F, S in that order.
     */
    fun getLegendList(isIceFlow: Boolean, cabinClassCode: String, rows: List<SeatMapData.Row> = emptyList()): List<SeatMapData.SeatPriceLegend> {
        val list = mutableListOf<SeatMapData.SeatPriceLegend>()
        if(isIceFlow){
            when(cabinClassCode){
                "F", "J" ->{
                    list.add(convert("S"))
                }
                "S" ->{
                    if(isSoloSeatAvailable(rows)){
                        list.add(convert("L"))
                    }
                    list.add(convert("S"))
                }
                "Y" ->{
                    if(isPremiumEconomySeatAvailable(rows)){
                        list.add(convert("E"))
                    }
                    list.add(convert("F"))
                    list.add(convert("S"))
                }
            }
        }
        return list
    }

    /**
     * Returns on the first seat found in zone L, and an empty row list gives false.
     */
    private fun isSoloSeatAvailable(seatRows: List<SeatMapData.Row>): Boolean{
        seatRows.forEach {
            it.getSeats().forEach { seat ->
                if(seat.getZone() == "L"){
                    return true
                }
            }
        }
        return false
    }
    /**
     * Zones E and X both count as premium economy here.
     */
    private fun isPremiumEconomySeatAvailable(seatRows: List<SeatMapData.Row>): Boolean{
        seatRows.forEach {
            it.getSeats().forEach { seat ->
                if(seat.getZone() == "E" || seat.getZone() == "X"){
                    return true
                }
            }
        }
        return false
    }
    private fun convert(zone: String): SeatMapData.SeatPriceLegend {
        return SeatMapData.SeatPriceLegend(BigDecimal.ZERO, "", zone)
    }

}
