/*
 * Drives the live flight notification from trip data. It selects an eligible segment, shows the
 * notification, registers or updates it with the live activity provider, and mirrors the state in
 * CustomFlightNotificationStore. The stored active PNR decides whether a trip is new or already
 * tracked. The stored flight details, written as Gson JSON by both the trip path and the push
 * path, decide whether an update is sent.
 */
package com.quavalor.customflightnotification

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.quavalor.customflightnotification.datastore.CustomFlightNotificationStore
import com.quavalor.featureflag.AppFeatureFlag
import mytrips.TripDetails
import javax.inject.Inject

class CustomFlightNotificationManager @Inject constructor(
    private val customFlightNotificationHandler: CustomFlightNotificationHandler,
    private val customFlightNotificationHelper: CustomFlightNotificationHelper,
    private val flightDetailsModelMapper: FlightDetailsModelMapper,
    private val customFlightNotificationStore: CustomFlightNotificationStore,
    private val liveActivityProvider: LiveActivityProvider,
    private val appFeatureFlag: AppFeatureFlag,
) {

    /**
     * Dismisses the notification and wipes all stored state, so the next trip is treated as new.
     */
    fun clearCustomFlightNotification() {
        customFlightNotificationHandler.dismissNotification()
        customFlightNotificationStore.clearAll()
    }

    @SuppressLint("CheckResult")
    fun initCustomFlightNotification(
        tripDetails: TripDetails,
    ) {
        // With the flag off, nothing is shown and any existing stored state is left untouched.
        if (!appFeatureFlag.enableLiveActivity()) {
            return
        }
        customFlightNotificationHelper.getCustomFlightNotificationEligibleSegment(tripDetails)?.run {
            // A PNR that differs from the stored active one starts a fresh registration.
            if (customFlightNotificationStore.getActivePnr() != tripDetails.pnr) {
                val flightDetails = flightDetailsModelMapper.getFlightDetails(this)
                customFlightNotificationHandler.handleNotification(flightDetails)

                // If the channel is disabled, the notification is still shown but nothing is
                // stored, so the next call takes this branch again.
                if (customFlightNotificationHandler.isCustomFlightNotificationChannelEnabled()) {
                    liveActivityProvider.registerCustomNotification(this)
                        .subscribe {
                            when (it) {
                                is LiveActivityRegisterResult.Success -> run {
                                    // State is persisted only after a successful registration; any
                                    // other result clears both the notification and the store.
                                    customFlightNotificationStore.saveActivePnr(tripDetails.pnr)
                                    customFlightNotificationStore.saveFlightDetails(
                                        Gson().toJson(flightDetails),
                                    )
                                    customFlightNotificationStore.saveDismissTime(
                                        customFlightNotificationHelper.getDismissedTime(),
                                    )
                                }
                                else -> run {
                                    clearCustomFlightNotification()
                                }
                            }
                        }
                }
            } else {
                // Same PNR: the freshly mapped details are compared with the stored copy, and the
                // provider is called only when they differ.
                val storedFlightDetails = customFlightNotificationStore.getFlightDetails()
                val updatedFlightDetails = flightDetailsModelMapper.getFlightDetails(this)
                if (customFlightNotificationHelper.shouldUpdateFlightDetails(
                        currentFlightDetails = storedFlightDetails,
                        myTripsFlightDetails = updatedFlightDetails,
                    )
                ) {
                    liveActivityProvider.updateFlightDetails(this)
                        .subscribe {
                            when (it) {
                                is LiveActivityUpdateFlightDetailsResult.Success -> run {
                                    // The stored copy advances only on a successful update;
                                    // otherwise the next call compares against the old copy and
                                    // sends the update again.
                                    customFlightNotificationStore.saveFlightDetails(
                                        Gson().toJson(
                                            updatedFlightDetails,
                                        ),
                                    )
                                }
                                else -> run {}
                            }
                        }
                }
                // The local notification is refreshed with the new details whatever the provider
                // returns.
                customFlightNotificationHandler.handleNotification(updatedFlightDetails)
            }
        } ?: clearCustomFlightNotification()
    }

    /**
     * Applies a pushed FlightDetails JSON body. Null or empty bodies are ignored, and a body Gson
     * cannot parse is logged with nothing stored.
     */
    fun updateCustomFlightNotification(body: String?) {
        try {
            if (body.isNullOrEmpty()) {
                return
            }
            val flightDetails = Gson().fromJson(
                body,
                FlightDetails::class.java,
            )
            customFlightNotificationHandler.handleNotification(flightDetails)
            customFlightNotificationStore.saveFlightDetails(body)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
