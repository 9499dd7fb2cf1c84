/*
 * Wraps one Service; as a data class, equality and hashCode follow it.
 */
package com.evsanor.pressreader.android.core.events

import com.evsanor.pressreader.android.core.Service

data class AccountSettingChanged(val service: Service)
