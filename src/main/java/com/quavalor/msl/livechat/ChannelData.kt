/*
 * Holds a channel id plus an optional kfNumber and customerId, which default to null.
 */
package com.quavalor.msl.livechat

data class ChannelData(val channel: String, val kfNumber : String? = null, val customerId : String? = null)
