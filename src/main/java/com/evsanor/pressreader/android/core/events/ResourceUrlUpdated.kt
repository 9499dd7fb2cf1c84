/*
 * Data event naming a service by string; equality compares that name.
 */
package com.evsanor.pressreader.android.core.events

data class ResourceUrlUpdated(val serviceName: String)
