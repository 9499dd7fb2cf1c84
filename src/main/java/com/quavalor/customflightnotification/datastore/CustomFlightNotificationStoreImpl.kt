/*
 * Implements the store on an injected named SharedPreferences, writing each value under its own
 * key with asynchronous apply and reading with empty or zero defaults. Flight details are kept as
 * a JSON string and parsed with Gson on every read.
 */
package com.quavalor.customflightnotification.datastore

import android.content.SharedPreferences
import com.google.gson.Gson
import com.quavalor.customflightnotification.FlightDetails
import javax.inject.Inject
import javax.inject.Named

class CustomFlightNotificationStoreImpl @Inject constructor(
    @param:Named(CustomFlightNotificationStoreModule.CUSTOM_FLIGHT_NOTIFICATION_STORE) private val sharedPreferences: SharedPreferences,
) : CustomFlightNotificationStore {

    override fun clearAll() {
        // Clears every key in this preferences file, not only the three keys below.
        sharedPreferences.edit().clear().apply()
    }

    override val activePnr: String
        get() = sharedPreferences.getString(CUSTOM_FLIGHT_NOTIFICATION_PNR, "") ?: ""

    override val dismissTime: Long
        get() = sharedPreferences.getLong(CUSTOM_FLIGHT_NOTIFICATION_DISMISS_TIME, 0L)

    override val flightDetails: FlightDetails?
        get() {
            val flightDetails = sharedPreferences.getString(CUSTOM_FLIGHT_NOTIFICATION_FLIGHT_DETAILS, "") ?: ""
            // An empty or absent entry yields null without invoking Gson.
            return if (flightDetails.isNotEmpty()) Gson().fromJson(flightDetails, FlightDetails::class.java)
            else null
        }

    override fun saveActivePnr(pnr: String) {
        sharedPreferences.edit().putString(CUSTOM_FLIGHT_NOTIFICATION_PNR, pnr).apply()
    }

    override fun saveFlightDetails(flightDetails: String) {
        // Stores the string as given, and the getter expects FlightDetails JSON.
        sharedPreferences.edit().putString(CUSTOM_FLIGHT_NOTIFICATION_FLIGHT_DETAILS, flightDetails).apply()
    }

    override fun saveDismissTime(time: Long) {
        sharedPreferences.edit().putLong(CUSTOM_FLIGHT_NOTIFICATION_DISMISS_TIME, time).apply()
    }

    companion object {
        const val CUSTOM_FLIGHT_NOTIFICATION_PNR = "pnr"
        const val CUSTOM_FLIGHT_NOTIFICATION_FLIGHT_DETAILS = "flightDetails"
        const val CUSTOM_FLIGHT_NOTIFICATION_DISMISS_TIME = "dismissTime"
    }
}
