/*
 * Data event pairing a service with its loaded subscription status; compared by both.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.UserSubscriptionStatus

data class UserSubscriptionLoadedEvent(val service: Service, val status: UserSubscriptionStatus)
