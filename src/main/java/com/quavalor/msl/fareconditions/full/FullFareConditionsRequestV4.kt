/*
 * Extends the V3 full fare-conditions request with a multi-city flag and passes the session and
 * flight details to the V3 constructor.
 */
package com.quavalor.msl.fareconditions.full

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

@Keep
class FullFareConditionsRequestV4 constructor(
    cslSession: CslSession,
    val isMultiCity: Boolean,
    flightDetails: List<FullFareConditionsRequestV3.FlightDetail>
) : FullFareConditionsRequestV3(cslSession, flightDetails)
