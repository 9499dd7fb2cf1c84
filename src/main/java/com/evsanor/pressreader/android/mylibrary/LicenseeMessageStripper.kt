/*
 * Maps open-book details to a new LicenseeWithMessage built from the license alone, so the
 * original message is not carried over.
 */
package com.evsanor.pressreader.android.mylibrary

object LicenseeMessageStripper : (OpenBookHelper.OpenBookDetails) -> OpenBookHelper.LicenseeWithMessage {

    override fun invoke(it: OpenBookHelper.OpenBookDetails) =
        OpenBookHelper.LicenseeWithMessage(it.licenseWithMessage.license)

}
