package com.evsanor.pressreader.android.network.config

/**
 * What the server is told about the app and the device with each request.
 */
interface GeneralAppInfo {
    val appVersion: String
    val deviceId: String?
    val systemModel: String
    val androidOsVersion: String
}
