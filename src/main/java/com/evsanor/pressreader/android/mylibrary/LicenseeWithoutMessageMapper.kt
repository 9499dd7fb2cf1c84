/*
 * Singleton that wraps a license in a wrapper built from the license alone, with no message
 * argument.
 */
package com.evsanor.pressreader.android.mylibrary

import com.evsanor.pressreader.android.core.catalog.books.data.model.License

internal object LicenseeWithoutMessageMapper : (License) -> OpenBookHelper.LicenseeWithMessage {
    override fun invoke(value: License): OpenBookHelper.LicenseeWithMessage =
        OpenBookHelper.LicenseeWithMessage(value)
}
