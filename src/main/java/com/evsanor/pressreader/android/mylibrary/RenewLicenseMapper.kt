/*
 * Wraps each received license together with one captured renew-license message, so code further
 * down gets both the license and that message.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.BookRenewLicenseMessage
import com.evsanor.pressreader.android.core.catalog.books.data.model.License

internal class RenewLicenseMapper(
    private val renewLicenseMessage: BookRenewLicenseMessage
) : (License) -> OpenBookHelper.LicenseeWithMessage {

    override fun invoke(it: License): OpenBookHelper.LicenseeWithMessage {
        return OpenBookHelper.LicenseeWithMessage(it, renewLicenseMessage)
    }
}
