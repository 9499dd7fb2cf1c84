/*
 * Decides whether a menu is stale by converting its UTC departure string to device time and asking
 * DateTimeHelper whether 48 hours have passed since then.
 */
package com.quavalor.menu

import com.quavalor.basesupport.DateFormatter
import com.quavalor.basesupport.DateTimeHelper

import javax.inject.Inject

class InflightMenuValidator @Inject constructor(private val dateTimeHelper: DateTimeHelper, private val dateFormatter: DateFormatter) {

    fun isAfterDeparturePlus48Hours(departureDateTime: String): Boolean {
        val departingDateTime = dateFormatter.formatUtcDateTimeToDeviceDateTime(departureDateTime, UTC_FORMAT)

        // A null conversion result yields false, so that menu is never picked for deletion by the
        // cleanup.
        return if (departingDateTime != null) {
            dateTimeHelper.isAfterNumberOfHours(departingDateTime, 48)
        } else {
            false
        }
    }

    companion object {
        const val UTC_FORMAT = "yyyy-MM-dd'T'HH:mm"
    }
}
