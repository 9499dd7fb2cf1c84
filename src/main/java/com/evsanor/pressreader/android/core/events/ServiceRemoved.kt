/*
 * Event carrying a removed service and an isNotify flag for consumers.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.Service

class ServiceRemoved(val service: Service, val isNotify: Boolean)
