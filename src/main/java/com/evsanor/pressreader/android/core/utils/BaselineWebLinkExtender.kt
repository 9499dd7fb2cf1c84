package com.evsanor.pressreader.android.core.utils

import java.util.Date

/**
 * Opens a page's web content at its own address.
 */
class BaselineWebLinkExtender : WebLinkExtender {
    override fun extendRichMediaLink(url: String?, cid: String?, issueDate: Date?): String? = url
}
