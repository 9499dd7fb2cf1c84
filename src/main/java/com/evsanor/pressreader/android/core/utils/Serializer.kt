/*
 * Holds shared Gson instances that differ only in how Date fields are read and written.
 */
package com.evsanor.pressreader.android.core.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date

public object Serializer {
    @JvmStatic
    public val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonDateAdapter())
        .create()

    @JvmStatic
    public val gsonBookWithLicensee: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonCustomDateAdapter("EEE MMM dd HH:mm:ss z yyyy").nullSafe())
        .create()

    @JvmStatic
    public val gsonBookUserContent: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonCustomDateAdapter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").nullSafe())
        .create()
}
