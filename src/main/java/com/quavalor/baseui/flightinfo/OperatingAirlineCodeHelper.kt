/*
 * Maps an operating airline code to one of the OperatingAirlineCodeType constants, with any
 * unrecognised code becoming OAL; the V2 variant also recognises TR. Matching is exact string
 * equality, so "sq" or " SQ" both map to OAL.
 */
package com.quavalor.baseui.flightinfo

import javax.inject.Inject

class OperatingAirlineCodeHelper @Inject constructor() {
  fun getOperatingAirlineCode(operatingAirlineCode: String): String = when (operatingAirlineCode) {
    OperatingAirlineCodeType.MI -> OperatingAirlineCodeType.MI
    OperatingAirlineCodeType.SQ -> OperatingAirlineCodeType.SQ
    else -> OperatingAirlineCodeType.OAL
  }

  fun getOperatingAirlineCodeV2(operatingAirlineCode: String): String = when (operatingAirlineCode) {
    OperatingAirlineCodeType.SQ -> OperatingAirlineCodeType.SQ
    OperatingAirlineCodeType.MI -> OperatingAirlineCodeType.MI
    OperatingAirlineCodeType.TR -> OperatingAirlineCodeType.TR
    else -> OperatingAirlineCodeType.OAL
  }
}
