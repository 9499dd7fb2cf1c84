/*
 * Builds the watermark text by putting the service's account and activation values into the
 * configured watermarkFormat through formatString.
 */
package com.evsanor.pressreader.android.newspaperview

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.utils.misc.formatString

class Watermarks(private val readingSettings: AppConfiguration.ReadingSettings) {

    fun getAsString(service: Service): String {
        // An account number of 0 makes {account_id} use the activation id instead, so both
        // placeholders then get the same text.
        val map = hashMapOf(
            "{account_id}" to if (service.accountNumber != 0L) service.accountNumber
                .toString()
            else
                service.activationId,
            "{activation_id}" to service.activationId
        )
        return readingSettings.watermarkFormat.formatString(map)
    }
}
