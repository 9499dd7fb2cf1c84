/*
 * Event carrying a service; not a data class, so equality is by identity.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.Service

class SubscriptionChangedEvent(val service: Service)
