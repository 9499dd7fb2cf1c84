/*
 * Builds MfWebViewWorkerFactory objects for Dagger, wrapping its MfWebAssetsProvider source in a
 * lazy handle. The assets provider is therefore resolved only when the worker factory first needs
 * it. The metadata records the MfWebViewScope scope, yet this factory keeps no instance and
 * returns a new worker factory on every get().
 */
package com.quavalor.mobilefirst.preload.worker;

import com.quavalor.mobilefirst.preload.provider.MfWebAssetsProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.quavalor.mobilefirst.di.MfWebViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MfWebViewWorkerFactory_Factory implements Factory<MfWebViewWorkerFactory> {
  // Read only through the lazy wrapper built in get(), never directly.
  private final Provider<MfWebAssetsProvider> mfWebAssetsProvider;

  public MfWebViewWorkerFactory_Factory(Provider<MfWebAssetsProvider> mfWebAssetsProvider) {
    this.mfWebAssetsProvider = mfWebAssetsProvider;
  }

  @Override
  public MfWebViewWorkerFactory get() {
    return newInstance(DoubleCheck.lazy(mfWebAssetsProvider));
  }

  public static MfWebViewWorkerFactory_Factory create(
      Provider<MfWebAssetsProvider> mfWebAssetsProvider) {
    return new MfWebViewWorkerFactory_Factory(mfWebAssetsProvider);
  }

  public static MfWebViewWorkerFactory newInstance(
      Lazy<MfWebAssetsProvider> mfWebAssetsProvider) {
    return new MfWebViewWorkerFactory(mfWebAssetsProvider);
  }
}
