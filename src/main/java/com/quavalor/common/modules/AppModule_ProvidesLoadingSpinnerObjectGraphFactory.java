/*
 * Builds a LoadingSpinnerObjectGraph from an unqualified Retrofit, resolving the Retrofit during
 * each get() and passing it to the module's providesLoadingSpinnerObjectGraph.
 */
package com.quavalor.common.modules;

import com.quavalor.msl.loadingspinner.LoadingSpinnerObjectGraph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The empty scope metadata makes this binding unscoped, so every request produces a fresh module
 * call and possibly a new graph.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesLoadingSpinnerObjectGraphFactory implements Factory<LoadingSpinnerObjectGraph> {
  private final AppModule module;

  /**
   * The Retrofit type here has no qualifier, so it binds to whichever unqualified Retrofit binding
   * the graph holds.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesLoadingSpinnerObjectGraphFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoadingSpinnerObjectGraph get() {
    return providesLoadingSpinnerObjectGraph(module, retrofitProvider.get());
  }

  public static AppModule_ProvidesLoadingSpinnerObjectGraphFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesLoadingSpinnerObjectGraphFactory(module, retrofitProvider);
  }

  public static LoadingSpinnerObjectGraph providesLoadingSpinnerObjectGraph(AppModule instance,
      Retrofit retrofit) {
    // A null object graph from the module causes a NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadingSpinnerObjectGraph(retrofit));
  }
}
