/*
 * Exposes the AppModule method that builds a FirebaseAppNoticesProvider as a Dagger factory. The
 * factory keeps the module instance and a provider of FirebaseDatabaseProvider. get fetches the
 * database provider and forwards both to the static method, which calls the module and rejects a
 * null result.
 */
package com.quavalor.common.modules;

import com.quavalor.firebasesupport.database.FirebaseDatabaseProvider;
import com.quavalor.foundation.home.firebaseappnotices.FirebaseAppNoticesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideFirebaseAppNoticesProviderFactory implements Factory<FirebaseAppNoticesProvider>  {
  /**
   * The module object is held directly rather than through a provider, because the provides method
   * is an instance method on AppModule. The same module serves every get.
   */
  private final AppModule module;

  private final Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider;

  public AppModule_ProvideFirebaseAppNoticesProviderFactory(AppModule module,
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    this.module = module;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public FirebaseAppNoticesProvider get() {
    return provideFirebaseAppNoticesProvider(module, firebaseDatabaseProvider.get());
  }

  public static AppModule_ProvideFirebaseAppNoticesProviderFactory create(AppModule module,
      Provider<FirebaseDatabaseProvider> firebaseDatabaseProvider) {
    return new AppModule_ProvideFirebaseAppNoticesProviderFactory(module, firebaseDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * null never reaches users of this binding.
   */
  public static FirebaseAppNoticesProvider provideFirebaseAppNoticesProvider(AppModule module,
      FirebaseDatabaseProvider firebaseDatabaseProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAppNoticesProvider(firebaseDatabaseProvider));
  }
}
