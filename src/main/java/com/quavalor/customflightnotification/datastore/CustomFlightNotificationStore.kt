/*
 * Contract for storing the active PNR, flight details and a dismiss time, and for clearing them.
 */
package com.quavalor.customflightnotification.datastore

import com.quavalor.customflightnotification.FlightDetails

interface CustomFlightNotificationStore {
    val activePnr: String
    val flightDetails: FlightDetails?
    val dismissTime: Long
    fun saveActivePnr(pnr: String)
    /**
     * Accepts serialized text, while the getter returns parsed FlightDetails.
     */
    fun saveFlightDetails(flightDetails: String)
    fun saveDismissTime(time: Long)
    fun clearAll()
}
