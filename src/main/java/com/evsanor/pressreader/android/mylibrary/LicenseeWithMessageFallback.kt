/*
 * Ignores the incoming license wrapper and returns a new one built from the captured license
 * alone, so any message on the input is lost.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.License

internal class LicenseeWithMessageFallback(
    private val license: License
) : (OpenBookHelper.LicenseeWithMessage) -> OpenBookHelper.LicenseeWithMessage {

    override fun invoke(it: OpenBookHelper.LicenseeWithMessage): OpenBookHelper.LicenseeWithMessage {
        return OpenBookHelper.LicenseeWithMessage(license)
    }
}
