/*
 * Builds Gson objects that describe the app, device, operating system and session for client
 * requests. Each method assembles a fresh JsonObject from package info, locale, Build constants
 * and GlobalConfiguration screen data.
 */
package com.evsanor.pressreader.android.core.configuration

import android.content.Context
import android.os.Build
import com.google.gson.JsonObject
import com.evsanor.pressreader.android.core.catalog.Language
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

class AppDeviceConfigurationJson @Inject constructor(
    private val context: Context
){
    private fun appVersion(): String {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName, 0)
        // Uses the full version code, including its upper 32 bits, as a decimal string.
        return packageInfo.longVersionCode.toString()
    }

    /**
     * Joins the converted language code to the default country with a hyphen, then lowercases the
     * result. With no country set, the result ends in a bare hyphen.
     */
    private fun appLanguage() = (Language.convertIsoJava2Net(Locale.getDefault().language) + "-" + Locale.getDefault().country).lowercase(Locale.getDefault())

    private fun screenSizeInDp(): String {
        val realScreenSize = GlobalConfiguration.getRealScreenSize(context)
        // Converts real pixel dimensions to dp and truncates them. For example, 1080x2400 pixels
        // with a DPI of 2.625 gives "411x914".
        return "${(realScreenSize.x / GlobalConfiguration.DPI.toFloat()).toInt()}x${(realScreenSize.y / GlobalConfiguration.DPI.toFloat()).toInt()}"
    }

    fun app(): JsonObject {
        return JsonObject().apply {
            addProperty("name", "native")
            addProperty("version", appVersion())
            addProperty("majorVersion", "7.0")
            addProperty("acceptLanguage", appLanguage())
            addProperty("touchSupported", true)
        }
    }

    fun device(): JsonObject {
        return JsonObject().apply {
            addProperty("screenSize", screenSizeInDp())
            addProperty("type", if (GlobalConfiguration.isTablet()) "tablet" else "mobile")
            addProperty("model", Build.MODEL)
            addProperty("vendor", Build.MANUFACTURER)
            addProperty("devicePixelRatio", GlobalConfiguration.DPI)
        }
    }

    fun os(): JsonObject {
        return JsonObject().apply {
            addProperty("name", "Android")
            addProperty("version", Build.VERSION.RELEASE)
        }
    }

    fun session(): JsonObject {
        return JsonObject().apply {
            // Each call produces a new random id, so callers that need a stable session must keep
            // the first object.
            addProperty("id", UUID.randomUUID().toString())
        }
    }
}
