/*
 * Declares a suspending call that reports a screen view together with optional issue and category
 * context. It returns a nullable string and may throw TokenRetrievalException.
 */
package com.evsanor.pressreader.android.core.repository

import com.evsanor.pressreader.android.core.net.AuthService

import java.util.Date

interface PageViewAnalyticsRepository {
    @Throws(AuthService.TokenRetrievalException::class)
    suspend fun sendPageViewEvent(
        screenName: String,
        previousId: String? = null,
        cid: String? = null,
        issueDate: Date? = null,
        categoryName: String? = null,
        issueId: String? = null
    ): String?
}
