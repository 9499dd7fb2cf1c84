/*
 * Builds DebugDrawerPresenter objects from two providers. get pulls a RemoteConfigPersistent and a
 * CustomDeepLinkProvider and hands them, in that order, to newInstance, which calls the
 * presenter's constructor. create only stores the providers, so nothing is resolved before get,
 * and every get returns a new presenter.
 */
package com.quavalor.debug;

import com.quavalor.baseui.deeplink.CustomDeepLinkProvider;
import com.quavalor.featureflag.persistent.RemoteConfigPersistent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugDrawerPresenter_Factory implements Factory<DebugDrawerPresenter> {
  private final Provider<RemoteConfigPersistent> remoteConfigPersistentProvider;

  private final Provider<CustomDeepLinkProvider> customDeepLinkProvider;

  @Override
  public DebugDrawerPresenter get() {
    // The providers are queried in constructor-argument order, so reordering the presenter's
    // constructor parameters means changing this call and newInstance together.
    return newInstance(remoteConfigPersistentProvider.get(), customDeepLinkProvider.get());
  }

  public DebugDrawerPresenter_Factory(
      Provider<RemoteConfigPersistent> remoteConfigPersistentProvider,
      Provider<CustomDeepLinkProvider> customDeepLinkProvider) {
    this.remoteConfigPersistentProvider = remoteConfigPersistentProvider;
    this.customDeepLinkProvider = customDeepLinkProvider;
  }

  public static DebugDrawerPresenter_Factory create(
      Provider<RemoteConfigPersistent> remoteConfigPersistentProvider,
      Provider<CustomDeepLinkProvider> customDeepLinkProvider) {
    return new DebugDrawerPresenter_Factory(remoteConfigPersistentProvider, customDeepLinkProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a presenter directly, without going
   * through providers.
   */
  public static DebugDrawerPresenter newInstance(RemoteConfigPersistent remoteConfigPersistent,
      CustomDeepLinkProvider customDeepLinkProvider) {
    return new DebugDrawerPresenter(remoteConfigPersistent, customDeepLinkProvider);
  }
}
