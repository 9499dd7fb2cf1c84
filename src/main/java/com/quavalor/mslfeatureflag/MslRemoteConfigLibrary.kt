/*
 * Builds the Dagger component once from the caller's Retrofit and hands out its remote config
 * service.
 */
package com.quavalor.mslfeatureflag

import retrofit2.Retrofit

class MslRemoteConfigLibrary(retrofit: Retrofit) {

  private val component = DaggerMslRemoteConfigComponent.builder()
    .retrofit(retrofit)
    .build()

  fun remoteConfigService() = component.remoteConfigService()
}
