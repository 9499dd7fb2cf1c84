/*
 * Renews the download license of one library item against the item's own service. It copies the
 * returned expiration date and the screenshot and text-to-speech permissions onto the item, saves
 * it, and returns the same instance.
 */
package com.evsanor.pressreader.android.core.net

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter
import com.evsanor.pressreader.android.di.ServiceLocator
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DownloadLicenseService {

    fun renewDownloadLicense(myLibraryItem: MyLibraryItem): MyLibraryItem {
        // Expiration dates arrive as timestamps with milliseconds and a literal Z, so the parser's
        // zone is fixed to UTC.
        val dateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        dateParser.timeZone = TimeZone.getTimeZone("UTC")
        var r = HttpRequestHelper("renew-download-license", false, true)

        r.setRequestBody("<CID>${myLibraryItem.cid}</CID><issueDate>${IssueService.dateFormat.format(myLibraryItem.issueDate ?: "")}</issueDate>")
        r.sendRequest(ServiceLocator.getInstance().serviceManager.getByName(myLibraryItem.serviceName))

        r.responseNode.run {
            myLibraryItem.expirationDate = dateParser.parse(getChild("expiration-date").value)
            getChild("max-screenshot").value.toIntOrNull()?.run {
                // A positive limit enables screenshots (flag 0), and zero or less disables them
                // (flag 1); a non-numeric value leaves the flag unchanged.
                myLibraryItem.disableScreenshot = if (this > 0) 0 else 1
            }
            getChild("TTS-enable").value.toIntOrNull()?.run {
                myLibraryItem.soundDisabled = if (this > 0) 0 else 1
            }
        }
        MyLibraryItemDbAdapter.update(myLibraryItem)

        return myLibraryItem
    }

}
