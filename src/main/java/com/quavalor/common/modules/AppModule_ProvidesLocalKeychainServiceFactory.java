/*
 * Supplies a KeystoreService created by the module from the unqualified Retrofit resolved at each
 * get(). The static method rejects a null result from the module.
 */
package com.quavalor.common.modules;

import com.quavalor.keystore.service.KeystoreService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * With empty scope and qualifier metadata, this is an unqualified binding. Each request calls the
 * module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesLocalKeychainServiceFactory implements Factory<KeystoreService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesLocalKeychainServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KeystoreService get() {
    return providesLocalKeychainService(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesLocalKeychainServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesLocalKeychainServiceFactory(module, retrofitProvider);
  }

  public static KeystoreService providesLocalKeychainService(AppModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides returns the service as given, or throws NullPointerException when
    // the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalKeychainService(retrofit));
  }
}
