/*
 * Builds `EncryptionInterceptor` for Dagger from three providers: encryption, keystore and
 * context. `get()` resolves all three in declaration order and passes them to `newInstance`, which
 * calls the constructor with the same argument order.
 */
package com.quavalor.network.interceptors;

import android.content.Context;

import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider;

import crypto.BaseEncryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptionInterceptor_Factory implements Factory<EncryptionInterceptor> {
  /**
   * All three dependencies are kept as providers, so none is created until an interceptor is
   * requested.
   */
  private final Provider<BaseEncryption> baseEncryptionProvider;

  private final Provider<KeystoreProvider> keystoreProvider;

  private final Provider<Context> contextProvider;

  public EncryptionInterceptor_Factory(
      Provider<BaseEncryption> baseEncryptionProvider,
      Provider<KeystoreProvider> keystoreProvider,
      Provider<Context> contextProvider) {
    this.baseEncryptionProvider = baseEncryptionProvider;
    this.keystoreProvider = keystoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptionInterceptor get() {
    // A new interceptor per call. The providers are queried left to right, so if one throws, the
    // ones after it are never queried.
    return newInstance(
        baseEncryptionProvider.get(), keystoreProvider.get(), contextProvider.get());
  }

  public static EncryptionInterceptor_Factory create(
      Provider<BaseEncryption> baseEncryptionProvider,
      Provider<KeystoreProvider> keystoreProvider,
      Provider<Context> contextProvider) {
    return new EncryptionInterceptor_Factory(
        baseEncryptionProvider, keystoreProvider, contextProvider);
  }

  /**
   * The argument order must match the constructor, encryption then keystore then context; swapping
   * them would not compile because the three types are different.
   */
  public static EncryptionInterceptor newInstance(
      BaseEncryption baseEncryption, KeystoreProvider keystoreProvider, Context context) {
    return new EncryptionInterceptor(baseEncryption, keystoreProvider, context);
  }
}
