package com.quavalor.seatmapv2.seatmapview.common

/**
 * Seats where passengers cannot activate seat recline function
 */
internal fun Row.Seat.isNonReclineSeat() = this.characteristics.contains("D")

/**
 * Seats without a window
 */
internal fun Row.Seat.isWindowLessSeat() = this.characteristics.contains("K")
