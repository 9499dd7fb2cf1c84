/*
 * Issue details handed to tracker hooks; only cid is non-null.
 */
package com.evsanor.sdk.analytics

import java.util.Date

data class TrackingIssue(
    val cid: String,
    val title: String?,
    val slug: String?,
    val latestIssueDate: Date?,
    val analyticsName: String?
)
