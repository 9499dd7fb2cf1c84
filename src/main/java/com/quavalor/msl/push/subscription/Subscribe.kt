/*
 * Holds two opt-in flags, one for flight alerts and one for marketing.
 */
package com.quavalor.msl.push.subscription

data class Subscribe(

	val flightAlerts: Boolean,

	val marketing: Boolean
)
