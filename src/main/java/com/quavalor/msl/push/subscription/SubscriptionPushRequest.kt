/*
 * Wraps a single Subscribe value as the body of a subscription push request.
 */
package com.quavalor.msl.push.subscription

data class SubscriptionPushRequest(

	val subscribe: Subscribe
)
