/*
 * Supplies the KrisWorldServiceObjectGraph binding from a Retrofit instance by calling
 * KrisWorldInjectorModule.Companion.provideKrisWorldServiceObjectGraph; the result feeds the
 * KrisWorldService factory in this package. get() takes Retrofit from its provider on every call
 * and keeps nothing between calls.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.msl.krisworld.v2.di.KrisWorldServiceObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldInjectorModule_Companion_ProvideKrisWorldServiceObjectGraphFactory implements Factory<KrisWorldServiceObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public KrisWorldInjectorModule_Companion_ProvideKrisWorldServiceObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KrisWorldServiceObjectGraph get() {
    return provideKrisWorldServiceObjectGraph(retrofitProvider.get());
  }

  public static KrisWorldInjectorModule_Companion_ProvideKrisWorldServiceObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new KrisWorldInjectorModule_Companion_ProvideKrisWorldServiceObjectGraphFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null graph from the companion method into a
   * NullPointerException at this point.
   */
  public static KrisWorldServiceObjectGraph provideKrisWorldServiceObjectGraph(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(KrisWorldInjectorModule.Companion.provideKrisWorldServiceObjectGraph(retrofit));
  }
}
