/*
 * Adapts a library document item to the Issue interface: the id, title, slug and cid come from the
 * wrapped item, and every date, masthead and preview accessor returns a fixed empty value.
 */
package com.evsanor.pressreader.android.core.mylibrary.document

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.layout.Issue
import java.util.Date
import java.util.Locale

class DocumentIssue(val document: MyLibraryDocumentItem) : Issue() {

    override fun getMyLibraryItem(): MyLibraryDocumentItem {
        return document
    }

    /**
     * Uses the same "doc_id_" prefix as MyLibraryDocumentItem.getIssueId, so the issue and its
     * item share one identifier; an id of 42 gives "doc_id_42".
     */
    override fun getId(): String {
        return "doc_id_${document.document.id}"
    }

    override fun getSlug(): String {
        return document.title
    }

    override fun getVersion(): Int {
        return 0
    }

    override fun getTitle(): String {
        return document.title
    }

    /**
     * Fixed epoch date; nothing from the document feeds it.
     */
    override fun getDate(): Date {
        return Date(0)
    }

    override fun getDateString(): String {
        return ""
    }

    override fun getDateString(format: String?, locale: Locale?): String {
        return ""
    }

    override fun hasWhiteMasthead(): Boolean {
        return false
    }

    override fun hasColorMasthead(): Boolean {
        return false
    }

    override fun getColorMasthead(height: Int): String {
        return ""
    }

    override fun getWhiteMasthead(height: Int): String {
        return ""
    }

    override fun getPagePreviewUrl(service: Service?, page: Int): String {
        return ""
    }

    override fun getPagePreviewUrl(service: Service?, page: Int, pageWidth: Int): String {
        return ""
    }

    override fun getCid(): String {
        return document.cid
    }

}
