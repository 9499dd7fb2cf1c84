/*
 * Fetches the remote feature-flag configuration for the Android device type and the app's version
 * name. An empty response and any upstream error both reach subscribers as an empty JsonObject, so
 * callers only need to handle an empty object, not an error.
 */
package com.quavalor.featureflag.remoteconfigprovider

import com.google.gson.JsonObject
import com.quavalor.mslfeatureflag.MslRemoteConfigService
import com.quavalor.network.configurations.MslApiConfiguration
import io.reactivex.Observable
import javax.inject.Inject

class RemoteConfigProvider @Inject constructor(
  private val mslRemoteConfigService: MslRemoteConfigService,
  private val mslApiConfiguration: MslApiConfiguration) {

  fun fetchConfig(): Observable<JsonObject> {
    return mslRemoteConfigService.fetchConfig(DEVICE_TYPE, mslApiConfiguration.versionName)
        .map { remoteConfigJson -> if (remoteConfigJson.size() > 0) remoteConfigJson else JsonObject() }
        .onErrorReturn { JsonObject() }
  }

  companion object {
    const val DEVICE_TYPE = "Android"
  }
}
