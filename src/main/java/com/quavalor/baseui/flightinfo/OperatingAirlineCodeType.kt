/*
 * A source-only annotation whose companion holds the airline code strings used by the helper.
 */
package com.quavalor.baseui.flightinfo

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class OperatingAirlineCodeType {
  companion object {
    const val OAL = "OAL"
    const val SQ = "SQ"
    const val MI = "MI"
    const val TR = "TR"
  }
}
