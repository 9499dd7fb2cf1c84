/*
 * Data event carrying a service; equality and hashing follow that service.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.Service

data class ServiceUserInfoChangedEvent(val service: Service)
