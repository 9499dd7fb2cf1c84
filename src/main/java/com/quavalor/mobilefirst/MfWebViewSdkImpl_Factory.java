/*
 * Builds MfWebViewSdkImpl instances for Dagger from four providers. The context and the logger are
 * resolved on every get. The worker configuration and the work request builder are wrapped in
 * DoubleCheck lazies, so each is only built when the SDK first asks for it. A component can use
 * create to obtain the factory, or call the static newInstance directly when it already holds
 * resolved values and lazies.
 */
package com.quavalor.mobilefirst;

import android.content.Context;

import com.quavalor.mobilefirst.logger.MfWebViewLogger;
import com.quavalor.mobilefirst.preload.worker.MfWebViewWorkerConfiguration;
import com.quavalor.mobilefirst.preload.worker.MfWorkRequestBuilderImpl;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MfWebViewSdkImpl_Factory implements Factory<MfWebViewSdkImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MfWebViewWorkerConfiguration> workerConfigurationProvider;

  private final Provider<MfWorkRequestBuilderImpl> mfWorkRequestBuilderImplProvider;

  private final Provider<MfWebViewLogger> loggerProvider;

  public MfWebViewSdkImpl_Factory(Provider<Context> contextProvider,
      Provider<MfWebViewWorkerConfiguration> workerConfigurationProvider,
      Provider<MfWorkRequestBuilderImpl> mfWorkRequestBuilderImplProvider,
      Provider<MfWebViewLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.workerConfigurationProvider = workerConfigurationProvider;
    this.mfWorkRequestBuilderImplProvider = mfWorkRequestBuilderImplProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MfWebViewSdkImpl get() {
    // Every call builds a new MfWebViewSdkImpl with fresh Lazy wrappers, because nothing here
    // caches. Any single-instance behaviour has to come from whatever wraps this factory. Two SDK
    // instances share a configuration object only if the underlying provider returns the same one.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(workerConfigurationProvider), DoubleCheck.lazy(mfWorkRequestBuilderImplProvider), loggerProvider.get());
  }

  public static MfWebViewSdkImpl_Factory create(Provider<Context> contextProvider,
      Provider<MfWebViewWorkerConfiguration> workerConfigurationProvider,
      Provider<MfWorkRequestBuilderImpl> mfWorkRequestBuilderImplProvider,
      Provider<MfWebViewLogger> loggerProvider) {
    return new MfWebViewSdkImpl_Factory(contextProvider, workerConfigurationProvider, mfWorkRequestBuilderImplProvider, loggerProvider);
  }

  // The Lazy arguments are passed straight through, so the caller decides whether they are
  // memoised.
  public static MfWebViewSdkImpl newInstance(Context context,
      Lazy<MfWebViewWorkerConfiguration> workerConfigurationLazy,
      Lazy<MfWorkRequestBuilderImpl> mfWorkRequestBuilderImplProvider, MfWebViewLogger logger) {
    return new MfWebViewSdkImpl(context, workerConfigurationLazy, mfWorkRequestBuilderImplProvider, logger);
  }
}
