/*
 * Supplies MfWebViewSdk through MfWebViewModule.providesMfWebViewSdk, passing the context as a
 * value and the worker configuration and request builder as lazies. The module method decides
 * which implementation comes back. The MfWebViewScope metadata marks the result as shared per
 * component, and this factory only adds a null check on it.
 */
package com.quavalor.mobilefirst.di;

import android.content.Context;

import com.quavalor.mobilefirst.MfWebViewSdk;
import com.quavalor.mobilefirst.preload.worker.MfWebViewWorkerConfiguration;
import com.quavalor.mobilefirst.preload.worker.MfWorkRequestBuilderImpl;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MfWebViewModule_ProvidesMfWebViewSdkFactory implements Factory<MfWebViewSdk> {
  private final MfWebViewModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MfWebViewWorkerConfiguration> workerConfigurationProvider;

  // This is the same work request builder binding that the component feeds in, held under a
  // different field name.
  private final Provider<MfWorkRequestBuilderImpl> sqWorkRequestBuilderProvider;

  public MfWebViewModule_ProvidesMfWebViewSdkFactory(MfWebViewModule module,
      Provider<Context> contextProvider,
      Provider<MfWebViewWorkerConfiguration> workerConfigurationProvider,
      Provider<MfWorkRequestBuilderImpl> sqWorkRequestBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.workerConfigurationProvider = workerConfigurationProvider;
    this.sqWorkRequestBuilderProvider = sqWorkRequestBuilderProvider;
  }

  @Override
  public MfWebViewSdk get() {
    // Fresh DoubleCheck lazies are made per call, so each created SDK memoises its own
    // configuration and builder on first access.
    return providesMfWebViewSdk(module, contextProvider.get(), DoubleCheck.lazy(workerConfigurationProvider), DoubleCheck.lazy(sqWorkRequestBuilderProvider));
  }

  public static MfWebViewModule_ProvidesMfWebViewSdkFactory create(MfWebViewModule module,
      Provider<Context> contextProvider,
      Provider<MfWebViewWorkerConfiguration> workerConfigurationProvider,
      Provider<MfWorkRequestBuilderImpl> sqWorkRequestBuilderProvider) {
    return new MfWebViewModule_ProvidesMfWebViewSdkFactory(module, contextProvider, workerConfigurationProvider, sqWorkRequestBuilderProvider);
  }

  public static MfWebViewSdk providesMfWebViewSdk(MfWebViewModule instance, Context context,
      Lazy<MfWebViewWorkerConfiguration> workerConfiguration,
      Lazy<MfWorkRequestBuilderImpl> sqWorkRequestBuilderLazy) {
    // The module receives the lazies unresolved, so building the SDK does not force the worker
    // chain to exist. A null SDK causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMfWebViewSdk(context, workerConfiguration, sqWorkRequestBuilderLazy));
  }
}
