package com.evsanor.pressreader.android.registration

import com.evsanor.pressreader.android.utils.misc.formatString
import java.text.DateFormat
import java.util.Calendar

/**
 * A subscription plan a service offers, as the plans answer lists it.
 */
class Subscription {
    var id: String = ""
    var name: String = ""
    var price: String = ""
    var priceRaw: Double = 0.0
    var currency: String = ""
    var additionalIssuesPrice: String? = null
    var issueBalance: String? = null
    var alerts: String? = null
    var backIssues: String? = null
    var autoDownloads: String? = null
    var readingMap: String? = null
    var isAutoRenewed = false
    var isPrintSubscription = false
    var isFeatured = false
    var isPopular = false
    var promoCampaign: PromoCampaign? = null

    /**
     * The text with {price}, {duration} (the trial's days) and {start_date} (when paying starts)
     * filled in.
     */
    fun getFormatterString(resourceString: String): String {
        val duration = promoCampaign?.duration ?: 7
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, duration) }.time
        return resourceString.formatString(mutableMapOf(
            "{price}" to (price ?: ""),
            "{duration}" to duration.toString(),
            "{start_date}" to DateFormat.getDateInstance(DateFormat.LONG).format(start)
        ))
    }
}
