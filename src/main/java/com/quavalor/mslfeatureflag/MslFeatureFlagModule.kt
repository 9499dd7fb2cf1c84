/*
 * Supplies the Dagger graph with a remote config service that Retrofit implements from the
 * interface.
 */
package com.quavalor.mslfeatureflag

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MslFeatureFlagModule {
  @Provides
  fun providesRemoteConfigService(retrofit: Retrofit): MslRemoteConfigService =
    retrofit.create(MslRemoteConfigService::class.java)
}
