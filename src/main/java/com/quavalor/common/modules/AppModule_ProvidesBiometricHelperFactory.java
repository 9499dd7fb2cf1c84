/*
 * Builds a BiometricHelperInterface by handing an EncryptionProvider and a Context to
 * AppModule.providesBiometricHelper. get delegates to the static provideInstance, which pulls one
 * value from each stored Provider and passes them to proxyProvidesBiometricHelper, which calls the
 * module and rejects a null result. create and the constructor only store the module and the two
 * Providers, so no dependency is resolved until get is called.
 */
package com.quavalor.common.modules;

import android.content.Context;

import com.quavalor.reauthentication.BiometricHelperInterface;
import com.quavalor.reauthentication.EncryptionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBiometricHelperFactory implements Factory<BiometricHelperInterface> {
  private final AppModule module;

  private final Provider<EncryptionProvider> kfPinEncryptionHelperProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesBiometricHelperFactory(
      AppModule module,
      Provider<EncryptionProvider> kfPinEncryptionHelperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.kfPinEncryptionHelperProvider = kfPinEncryptionHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricHelperInterface get() {
    return provideInstance(module, kfPinEncryptionHelperProvider, contextProvider);
  }

  public static BiometricHelperInterface provideInstance(
      AppModule module,
      Provider<EncryptionProvider> kfPinEncryptionHelperProvider,
      Provider<Context> contextProvider) {
    // The encryption provider is resolved before the context, matching the module method's
    // parameter order, and both are resolved again on every get, so any reuse of values depends on
    // the supplied Providers.
    return proxyProvidesBiometricHelper(
        module, kfPinEncryptionHelperProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvidesBiometricHelperFactory create(
      AppModule module,
      Provider<EncryptionProvider> kfPinEncryptionHelperProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesBiometricHelperFactory(
        module, kfPinEncryptionHelperProvider, contextProvider);
  }

  public static BiometricHelperInterface proxyProvidesBiometricHelper(
      AppModule instance,
      EncryptionProvider kfPinEncryptionHelper,
      Context context) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the caller of get.
    return Preconditions.checkNotNull(
        instance.providesBiometricHelper(kfPinEncryptionHelper, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
