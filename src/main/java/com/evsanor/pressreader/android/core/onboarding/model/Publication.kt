/*
 * Lightweight publication description for onboarding. Equality and hashing use only cid, so copies
 * that differ in id, title, slug or date count as one entry in sets and maps.
 */
package com.evsanor.pressreader.android.core.onboarding.model

import com.evsanor.pressreader.android.core.NewspaperIssueDescriptionLight
import java.util.Date

data class Publication(
    val id: Int?,

    override val title: String,
    override val cid: String,
    val slug: String?,
    override val issueDate: Date?,
    override val isFree: Boolean,
    override val isSponsored: Boolean = false
): NewspaperIssueDescriptionLight {

    override fun equals(other: Any?): Boolean {
        return other != null && other is Publication && cid == other.cid
    }

    override fun hashCode(): Int {
        return cid.hashCode()
    }
}
