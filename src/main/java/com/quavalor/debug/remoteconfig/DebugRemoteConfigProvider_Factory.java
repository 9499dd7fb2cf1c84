/*
 * Builds DebugRemoteConfigProvider objects from a RemoteConfigProvider and a DebugConfigProvider.
 * get resolves both providers and passes the values to newInstance, which calls the constructor,
 * so every get returns a new object. create and the constructor only store the providers, so
 * nothing is resolved before get.
 */
package com.quavalor.debug.remoteconfig;

import com.quavalor.featureflag.remoteconfigprovider.DebugConfigProvider;
import com.quavalor.featureflag.remoteconfigprovider.RemoteConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugRemoteConfigProvider_Factory implements Factory<DebugRemoteConfigProvider> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<DebugConfigProvider> debugConfigProvider;

  @Override
  public DebugRemoteConfigProvider get() {
    // Both providers are asked for a value on every call; whether successive objects share the
    // same underlying config providers depends on how those two are bound.
    return newInstance(remoteConfigProvider.get(), debugConfigProvider.get());
  }

  public DebugRemoteConfigProvider_Factory(
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<DebugConfigProvider> debugConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.debugConfigProvider = debugConfigProvider;
  }

  public static DebugRemoteConfigProvider_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<DebugConfigProvider> debugConfigProvider) {
    return new DebugRemoteConfigProvider_Factory(remoteConfigProvider, debugConfigProvider);
  }

  /**
   * Argument order mirrors the constructor: the remote provider first, then the debug provider.
   * Swapping them changes which source is passed in each constructor position.
   */
  public static DebugRemoteConfigProvider newInstance(RemoteConfigProvider remoteConfigProvider,
      DebugConfigProvider debugConfigProvider) {
    return new DebugRemoteConfigProvider(remoteConfigProvider, debugConfigProvider);
  }
}
