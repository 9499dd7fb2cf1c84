package com.evsanor.pressreader.android.network.request

import android.text.TextUtils
import com.evsanor.pressreader.android.network.config.GeneralAppInfo
import java.util.Locale

/**
 * One command to the delivery queue server. The body is an XML fragment of the command's
 * parameters; buildRequestBody wraps it with the device and activation the command is sent for:
 *
 *     <nd><request command="get-issues"><client .../><auth .../><params>BODY</params></request></nd>
 */
class DqRequest(
    val service: DqActivation?,
    val command: String,
    val body: String = "",
    private val appendAuthInfo: Boolean = true,
    private val appendClientInfo: Boolean = true,
) {

    /**
     * A request needs a command; a request for an activation that was revoked is not sent.
     */
    fun check() {
        require(command.isNotEmpty()) { "No command" }
        if (service != null && !service.isValid) {
            throw IllegalStateException("The activation of ${service.serviceName} is no longer valid")
        }
    }

    fun buildRequestBody(generalInfo: GeneralAppInfo, pushId: String, locale: Locale, packageName: String): String {
        val sb = StringBuilder()
        sb.append("<nd><request command=\"").append(escape(command)).append("\">")
        if (appendClientInfo) {
            sb.append("<client")
            attr(sb, "package", packageName)
            attr(sb, "version", generalInfo.appVersion)
            attr(sb, "device-id", generalInfo.deviceId)
            attr(sb, "device-model", generalInfo.systemModel)
            attr(sb, "os-version", generalInfo.androidOsVersion)
            attr(sb, "locale", locale.toLanguageTag())
            attr(sb, "push-id", pushId)
            sb.append("/>")
        }
        if (appendAuthInfo && service != null) {
            sb.append("<auth")
            attr(sb, "service", service.serviceName)
            attr(sb, "user-name", service.userName)
            attr(sb, "activation-number", service.activationNumber)
            sb.append("/>")
        }
        sb.append("<params>").append(body).append("</params>")
        sb.append("</request></nd>")
        return sb.toString()
    }

    companion object {
        private fun attr(sb: StringBuilder, name: String, value: String?) {
            if (!TextUtils.isEmpty(value)) {
                sb.append(' ').append(name).append("=\"").append(escape(value!!)).append('"')
            }
        }

        @JvmStatic
        fun escape(value: String): String = value
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
    }

    override fun toString() = "DqRequest($command)"
}
