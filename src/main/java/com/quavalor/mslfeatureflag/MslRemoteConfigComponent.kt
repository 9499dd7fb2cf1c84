/*
 * Dagger component exposing the remote config service; its builder must be given a Retrofit
 * instance before build, which the module then uses.
 */
package com.quavalor.mslfeatureflag

import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

@Component(
  modules = [MslFeatureFlagModule::class]
)
interface MslRemoteConfigComponent {

  fun remoteConfigService(): MslRemoteConfigService

  @Component.Builder
  interface Builder {
    @BindsInstance fun retrofit(retrofit: Retrofit): Builder
    fun build(): MslRemoteConfigComponent
  }
}
