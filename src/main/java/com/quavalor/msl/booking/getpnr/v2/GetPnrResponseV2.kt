/*
 * Pairs pnr and issuer with a GetPnrTotalFare total and the isIssueEmdSuccess flag.
 */
package com.quavalor.msl.booking.getpnr.v2

import androidx.annotation.Keep
import com.quavalor.msl.booking.getpnr.GetPnrTotalFare

@Keep
data class GetPnrResponseV2(
  val pnr: String,
  val issuer: String,
  val totalFare: GetPnrTotalFare,
  val isIssueEmdSuccess: Boolean
)
