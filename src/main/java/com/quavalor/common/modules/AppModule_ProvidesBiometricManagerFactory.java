/*
 * Produces the BiometricManagerInterface binding. It passes a Context from the provider to
 * AppModule.providesBiometricManager and null-checks the result, throwing a NullPointerException
 * on null.
 */
package com.quavalor.common.modules;

import android.content.Context;

import com.quavalor.reauthentication.BiometricManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesBiometricManagerFactory implements Factory<BiometricManagerInterface>  {
  private final AppModule module;

  /**
   * The Context is requested on each get, not at construction. The factory can therefore be
   * created before any Context has been obtained from the provider.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesBiometricManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManagerInterface get() {
    return providesBiometricManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesBiometricManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesBiometricManagerFactory(module, contextProvider);
  }

  public static BiometricManagerInterface providesBiometricManager(AppModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesBiometricManager(context));
  }
}
