/*
 * Type 15 section header carrying a publication's title, cid, latest issue date and an empty-list
 * flag.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

import java.util.Date

class PublicationHeaderBlock(type: SectionType,
                             val title: String,
                             val cid: String,
                             val latestIssueDate: Date,
                             val isPublicationsListEmpty: Boolean)
    : SectionHeaderBlock(type) {
    override val type = 15
}
