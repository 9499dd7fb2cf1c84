package com.quavalor.mobilefirst.preload.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.concurrent.TimeUnit

@Keep
@Parcelize
data class PreloadWebConfiguration(

    /**
     * MainUrl for the preloading feature.
     */
    val baseUrl: String? = null,

    /**
     * Endpoint that tells us what resources are required for certain page.
     */
    val preloadHtmlUrl: String? = null,

    /**
     * Whether this feature is scheduled to run periodically or not.
     * The schedule time can be configured with [schedulePeriod] and [timeUnit] properties
     */
    val periodicPrefetch: Boolean = false,

    /**
     * Only applicable when [periodicPrefetch] is set to true
     */
    val schedulePeriod: Double = 8.toDouble(),

    /**
     * Only applicable when [periodicPrefetch] is set to true
     */
    val timeUnit: TimeUnit = TimeUnit.HOURS
) : Parcelable {

    /**
     * Validation helper for preload web configuration
     * @return Returns true when we know that all the required configurations are filled, otherwise
     * false
     */
    fun canPrefetch() = !baseUrl.isNullOrEmpty() && !preloadHtmlUrl.isNullOrEmpty()
}
