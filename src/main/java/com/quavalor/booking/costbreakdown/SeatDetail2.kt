/*
 * Holds odInfo, a String travelDate, an Int seatType and a BigDecimal price.
 */
package com.quavalor.booking.costbreakdown

import java.math.BigDecimal

data class SeatDetail2(val odInfo: String, val travelDate: String, val seatType: Int, val price: BigDecimal)
