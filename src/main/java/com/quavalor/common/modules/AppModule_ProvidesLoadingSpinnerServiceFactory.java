/*
 * Supplies a LoadingSpinnerService from a LoadingSpinnerObjectGraph, the same type that
 * AppModule_ProvidesLoadingSpinnerObjectGraphFactory produces. get() resolves the graph and passes
 * it to the module's providesLoadingSpinnerService through the null-checking static method.
 */
package com.quavalor.common.modules;

import com.quavalor.msl.loadingspinner.LoadingSpinnerObjectGraph;
import com.quavalor.msl.loadingspinner.LoadingSpinnerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding is unscoped. If loadingSpinnerObjectGraphProvider is the unscoped object-graph
 * factory, every service request also builds a new graph and a new Retrofit lookup.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesLoadingSpinnerServiceFactory implements Factory<LoadingSpinnerService> {
  private final AppModule module;

  private final Provider<LoadingSpinnerObjectGraph> loadingSpinnerObjectGraphProvider;

  public AppModule_ProvidesLoadingSpinnerServiceFactory(AppModule module,
      Provider<LoadingSpinnerObjectGraph> loadingSpinnerObjectGraphProvider) {
    this.module = module;
    this.loadingSpinnerObjectGraphProvider = loadingSpinnerObjectGraphProvider;
  }

  @Override
  public LoadingSpinnerService get() {
    return providesLoadingSpinnerService(module, loadingSpinnerObjectGraphProvider.get());
  }

  public static AppModule_ProvidesLoadingSpinnerServiceFactory create(AppModule module,
      Provider<LoadingSpinnerObjectGraph> loadingSpinnerObjectGraphProvider) {
    return new AppModule_ProvidesLoadingSpinnerServiceFactory(module, loadingSpinnerObjectGraphProvider);
  }

  public static LoadingSpinnerService providesLoadingSpinnerService(AppModule instance,
      LoadingSpinnerObjectGraph loadingSpinnerObjectGraph) {
    // checkNotNullFromProvides returns the service unchanged, or throws NullPointerException when
    // the module gives null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadingSpinnerService(loadingSpinnerObjectGraph));
  }
}
