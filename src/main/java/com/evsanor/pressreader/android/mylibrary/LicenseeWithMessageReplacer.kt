/*
 * Replaces any incoming license wrapper with a new one that holds only the captured license,
 * behaving the same as LicenseeWithMessageFallback.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.License

internal class LicenseeWithMessageReplacer(
    private val license: License
) : (OpenBookHelper.LicenseeWithMessage) -> OpenBookHelper.LicenseeWithMessage {

    override fun invoke(it: OpenBookHelper.LicenseeWithMessage): OpenBookHelper.LicenseeWithMessage =
        OpenBookHelper.LicenseeWithMessage(license)
}
