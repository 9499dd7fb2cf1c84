package com.evsanor.pressreader.android.network.config

import android.content.Context
import android.text.TextUtils
import com.evsanor.pressreader.android.core.configuration.AppConfiguration

/**
 * Resolves the delivery queue server from the settings: the "host_url" of the "server_settings"
 * preferences when set, else the host URL the build names (OemBuildParams.hostUrl). The queue is
 * "<host>/<path>/DeliveryQueue.ashx"; an empty path leaves it directly under the host.
 */
class PRHostResolver(context: Context, private val appConfiguration: AppConfiguration) : HostResolver {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun isRunning() = false

    override fun tryToSwitch() = false

    val hostUrl: String?
        get() = preferences.getString(HOST_URL, null)?.takeIf { it.isNotEmpty() }
            ?: appConfiguration.oemParams.hostUrl.takeIf { it.isNotEmpty() }

    override fun getServerUrl(path: String): String? {
        val host = hostUrl?.trimEnd('/') ?: return null
        return if (TextUtils.isEmpty(path)) "$host/$QUEUE" else "$host/${path.trim('/')}/$QUEUE"
    }

    companion object {
        const val PREFERENCES = "server_settings"
        const val HOST_URL = "host_url"
        const val QUEUE = "DeliveryQueue.ashx"
    }
}
