package com.quavalor.flights.support

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import javax.inject.Inject

/**
 * Tells whether an award flight falls under the rules of China's civil aviation authority: one of
 * its legs starts or ends in mainland China (country code CN).
 */
class OrbCaacHelper @Inject constructor() {

    fun isCaacFlight(flightViewModel: FlightViewModelV2): Boolean =
        flightViewModel.segmentInfos.any { segment ->
            segment.legInfos.any { it.origin.countryCode == CHINA || it.destination.countryCode == CHINA }
        }

    private companion object {
        const val CHINA = "CN"
    }
}
