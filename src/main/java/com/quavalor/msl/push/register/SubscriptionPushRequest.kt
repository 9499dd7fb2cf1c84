/*
 * Request body that wraps a single Subscribe value and its three flags.
 */
package com.quavalor.msl.push.register

data class SubscriptionPushRequest(val subscribe: Subscribe)
