/*
 * Dagger factory for the PushProvider binding. get() resolves a PushSupportLibrary through the
 * held provider, then calls the module's providePushProvider on it. The non-null check ensures
 * consumers never receive null.
 */
package com.quavalor.parallel;

import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.PushSupportLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParallelFeaturesModule_ProvidePushProviderFactory implements Factory<PushProvider> {
  /**
   * Asked again on every get(), so an unscoped library is created anew for each PushProvider.
   */
  private final Provider<PushSupportLibrary> pushSupportLibraryProvider;

  public ParallelFeaturesModule_ProvidePushProviderFactory(
      Provider<PushSupportLibrary> pushSupportLibraryProvider) {
    this.pushSupportLibraryProvider = pushSupportLibraryProvider;
  }

  @Override
  public PushProvider get() {
    return provideInstance(pushSupportLibraryProvider);
  }

  public static PushProvider provideInstance(
      Provider<PushSupportLibrary> pushSupportLibraryProvider) {
    return proxyProvidePushProvider(pushSupportLibraryProvider.get());
  }

  public static ParallelFeaturesModule_ProvidePushProviderFactory create(
      Provider<PushSupportLibrary> pushSupportLibraryProvider) {
    return new ParallelFeaturesModule_ProvidePushProviderFactory(pushSupportLibraryProvider);
  }

  public static PushProvider proxyProvidePushProvider(PushSupportLibrary pushSupportLibrary) {
    // A null from providePushProvider throws NullPointerException with this message instead of
    // reaching consumers.
    return Preconditions.checkNotNull(
        ParallelFeaturesModule.providePushProvider(pushSupportLibrary),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
