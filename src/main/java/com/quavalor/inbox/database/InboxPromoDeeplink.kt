/*
 * Groups the three insider deep-link strings, named as in InboxDBPromo's columns.
 */
package com.quavalor.inbox.database

import androidx.annotation.Keep

@Keep
data class InboxPromoDeeplink(val insiderDeeplinkPrimary: String, val insiderDeeplinkExternal: String,
                        val insiderDeeplinkInternal: String)
