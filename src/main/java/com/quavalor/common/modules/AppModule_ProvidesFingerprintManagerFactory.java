/*
 * Supplies a FingerprintManagerInterface from AppModule.providesFingerprintManager, which takes a
 * Context. The factory holds the module and a Context Provider; get resolves the Context through
 * provideInstance and hands both to proxyProvidesFingerprintManager, the one method that calls the
 * module and checks the result for null.
 */
package com.quavalor.common.modules;

import android.content.Context;

import com.quavalor.reauthentication.FingerprintManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFingerprintManagerFactory
    implements Factory<FingerprintManagerInterface> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesFingerprintManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintManagerInterface get() {
    return provideInstance(module, contextProvider);
  }

  public static FingerprintManagerInterface provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return proxyProvidesFingerprintManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesFingerprintManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesFingerprintManagerFactory(module, contextProvider);
  }

  public static FingerprintManagerInterface proxyProvidesFingerprintManager(
      AppModule instance, Context context) {
    // A null from the module raises NullPointerException with this message, so callers of get
    // never receive null.
    return Preconditions.checkNotNull(
        instance.providesFingerprintManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
