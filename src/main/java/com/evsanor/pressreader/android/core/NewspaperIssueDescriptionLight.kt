package com.evsanor.pressreader.android.core

import java.util.Date

/**
 * What identifies one issue of a title: its cid and issue date.
 */
interface NewspaperIssueDescriptionLight {
    val cid: String
    val issueDate: Date?
    val title: String
    val isFree: Boolean
    val isSponsored: Boolean
}
