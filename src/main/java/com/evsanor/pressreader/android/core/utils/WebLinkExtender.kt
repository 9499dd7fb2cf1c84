package com.evsanor.pressreader.android.core.utils

import java.util.Date

/**
 * Adds what a product needs to the address of a page's web content before it is opened.
 */
interface WebLinkExtender {
    fun extendRichMediaLink(url: String?, cid: String?, issueDate: Date?): String?
}
