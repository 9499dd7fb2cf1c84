/*
 * Builds MfWebViewWorkerConfiguration objects for Dagger, passing in the MfWebViewWorkerFactory
 * only as a lazy handle. Because of that, creating a configuration does not itself construct the
 * worker factory. That happens the first time the configuration reads the handle, and the result
 * is then cached inside that handle.
 */
package com.quavalor.mobilefirst.preload.worker;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MfWebViewWorkerConfiguration_Factory implements Factory<MfWebViewWorkerConfiguration> {
  private final Provider<MfWebViewWorkerFactory> workerFactoryProvider;

  public MfWebViewWorkerConfiguration_Factory(
      Provider<MfWebViewWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public MfWebViewWorkerConfiguration get() {
    // A fresh lazy wrapper is made per get(), so two configurations each hold their own wrapper.
    return newInstance(DoubleCheck.lazy(workerFactoryProvider));
  }

  public static MfWebViewWorkerConfiguration_Factory create(
      Provider<MfWebViewWorkerFactory> workerFactoryProvider) {
    return new MfWebViewWorkerConfiguration_Factory(workerFactoryProvider);
  }

  public static MfWebViewWorkerConfiguration newInstance(Lazy<MfWebViewWorkerFactory> workerFactory) {
    return new MfWebViewWorkerConfiguration(workerFactory);
  }
}
