/*
 * Lets a host receive flight-card selections and token-expiry reports. The activity implements
 * both by forwarding them to its presenter.
 */
package com.quavalor.orb.flightselection

import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType

interface OrbFlightSelectionCallback {
    fun showTokenExpiredError(tokenExpiredCallback: OrbFlightSelectionTokenExpiredCallback)
    fun onFlightSelected(orbFlightViewModel: OrbFlightViewModel, tabPosition: Int, carrierType: OrbFlightSearchCarrierType)
}
