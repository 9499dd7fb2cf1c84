/*
 * Maps a credit-card update XML reply into an UpdateAccountStatus, reading challengeUrl and
 * orderId in both branches and setting status to "pending" when the status element says so and to
 * "ok" otherwise.
 */
package com.evsanor.pressreader.android.core.net.mapper

import android.util.Pair

import com.evsanor.pressreader.android.core.net.AccountManagmentService
import com.evsanor.pressreader.android.utils.xml.XmlNode

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XmlNodeToUpdateAccountStatusCCMapper @Inject constructor() {

    fun map(xmlNode: XmlNode): AccountManagmentService.UpdateAccountStatus {
        val result = AccountManagmentService.UpdateAccountStatus()
        // Created before branching so that the error branch can add to it.
        result.errorCodes = ArrayList()
        val statusParam =  xmlNode.getChild("status").value
        if (statusParam.isNotEmpty() && result.status.uppercase(Locale.ENGLISH).startsWith("OK")) {
            result.challengeUrl = xmlNode.getChild("challengeUrl").value
            result.pendingOrderId = xmlNode.getChild("orderId").value
            result.status = if (statusParam == "pending") "pending" else "ok"
            return result
        } else {
            val errCode = xmlNode.getChild("error-code").value
            val errText = xmlNode.getChild("error-message").value
            // The server's error code only decides which message is used; the stored pair always
            // carries 606, with the server text when both code and text are non-empty and a fixed
            // fallback otherwise.
            if (errCode?.isNotEmpty() == true && errText?.isNotEmpty() == true) {
                result.errorCodes.add(Pair(606, errText))
            } else {
                result.errorCodes.add(Pair(606, "Unable to update credit info"))
            }
            result.challengeUrl = xmlNode.getChild("challengeUrl").value
            result.pendingOrderId = xmlNode.getChild("orderId").value
            result.status = if (statusParam == "pending") "pending" else "ok"
        }
        return result
    }
}
