/*
 * Holds the feature flags, check-in states, message texts and booking fields that a trip-details
 * call-to-action row reads to choose its button and message and to build its click arguments.
 * Every value is set once at construction.
 */
package com.quavalor.mytrips.details.v2.list.calltoaction

import com.quavalor.msl.mytrips.details.ContextualMessages
import com.quavalor.mytrips.details.v2.list.TripDetailsListItem

class CallToActionViewModel(val enableContextualKrisWorld: Boolean,
							enableMyTripUiImprovement: Boolean,
							val enableAirportMap: Boolean,
							val checkInWindowStatus: String,
							val checkInStatus: String,
							val callToActionMessage1: String?,
							val callToActionMessage2: String?,
							val contextualMessages: ContextualMessages?,
							val manageBookingHostUrl: String,
							val manageBookingParams: String,
							val cookieType: String,
							val operatingAirlineType: String,
							val lastName: String,
							transit: Boolean,
							val bookingReference: String,
							val segmentIndex: Int
) : TripDetailsListItem()
{
	val isMyTripUiImprovementEnabled: Boolean = enableMyTripUiImprovement

	val isTransit: Boolean = transit

	/**
	 * A constant getter, so every instance reports the same view type.
	 */
	override val viewType: Int
        get() = 3
}
