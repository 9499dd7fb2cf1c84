/*
 * Builds MfWebViewAssetsWorker objects for Dagger from an application Context, the
 * WorkerParameters and a provider of MfWebAssetsProvider. The context and parameters are pulled
 * from their providers on every get(). The assets provider is handed over only as a lazy handle,
 * so it is obtained when the worker first calls get() on it.
 */
package com.quavalor.mobilefirst.preload.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavalor.mobilefirst.preload.provider.MfWebAssetsProvider;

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
public final class MfWebViewAssetsWorker_Factory implements Factory<MfWebViewAssetsWorker> {
  private final Provider<Context> appContextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  private final Provider<MfWebAssetsProvider> mfWebAssetsProvider;

  public MfWebViewAssetsWorker_Factory(Provider<Context> appContextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<MfWebAssetsProvider> mfWebAssetsProvider) {
    this.appContextProvider = appContextProvider;
    this.workerParamsProvider = workerParamsProvider;
    this.mfWebAssetsProvider = mfWebAssetsProvider;
  }

  @Override
  public MfWebViewAssetsWorker get() {
    // Argument order must match the worker's constructor: context, parameters, then the lazy
    // assets provider. Each call builds a separate worker with its own lazy wrapper.
    return newInstance(appContextProvider.get(), workerParamsProvider.get(), DoubleCheck.lazy(mfWebAssetsProvider));
  }

  public static MfWebViewAssetsWorker_Factory create(Provider<Context> appContextProvider,
      Provider<WorkerParameters> workerParamsProvider,
      Provider<MfWebAssetsProvider> mfWebAssetsProvider) {
    return new MfWebViewAssetsWorker_Factory(appContextProvider, workerParamsProvider, mfWebAssetsProvider);
  }

  public static MfWebViewAssetsWorker newInstance(Context appContext,
      WorkerParameters workerParams, Lazy<MfWebAssetsProvider> mfWebAssetsProvider) {
    return new MfWebViewAssetsWorker(appContext, workerParams, mfWebAssetsProvider);
  }
}
