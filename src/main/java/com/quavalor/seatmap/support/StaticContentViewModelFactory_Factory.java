/*
 * Supplies StaticContentViewModelFactory objects for injection. It keeps two providers, one for
 * the Context and one for the seat equipment model factory, and resolves both whenever an instance
 * is requested. get() delegates to the static provideInstance(), create() wraps a pair of
 * providers in a new factory, and newStaticContentViewModelFactory() builds from dependencies the
 * caller already holds.
 */
package com.quavalor.seatmap.support;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticContentViewModelFactory_Factory implements Factory<StaticContentViewModelFactory> {
  /**
   * Both providers are stored unresolved, so their get() runs only when a
   * StaticContentViewModelFactory is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StaticContentSeatEquipmentsModelFactory> staticContentSeatEquipmentsModelFactoryProvider;

  /**
   * Keeps the providers as given; a null provider only fails once get() tries to resolve it.
   */
  public StaticContentViewModelFactory_Factory(
      Provider<Context> contextProvider,
      Provider<StaticContentSeatEquipmentsModelFactory> staticContentSeatEquipmentsModelFactoryProvider) {
    this.contextProvider = contextProvider;
    this.staticContentSeatEquipmentsModelFactoryProvider = staticContentSeatEquipmentsModelFactoryProvider;
  }

  /**
   * Every call yields a new StaticContentViewModelFactory; this class caches nothing.
   */
  @Override
  public StaticContentViewModelFactory get() {
    return provideInstance(contextProvider, staticContentSeatEquipmentsModelFactoryProvider);
  }

  /**
   * The Context is resolved before the equipment factory, matching the constructor's argument
   * order. If the first provider throws, the second is never called.
   */
  public static StaticContentViewModelFactory provideInstance(
      Provider<Context> contextProvider,
      Provider<StaticContentSeatEquipmentsModelFactory> staticContentSeatEquipmentsModelFactoryProvider) {
    return new StaticContentViewModelFactory(contextProvider.get(), staticContentSeatEquipmentsModelFactoryProvider.get());
  }

  /**
   * Returns a new wrapper per call, since it has to keep the supplied pair of providers.
   */
  public static StaticContentViewModelFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<StaticContentSeatEquipmentsModelFactory> staticContentSeatEquipmentsModelFactoryProvider) {
    return new StaticContentViewModelFactory_Factory(contextProvider, staticContentSeatEquipmentsModelFactoryProvider);
  }

  /**
   * Builds directly from a Context and an equipment model factory the caller already has, with no
   * provider involved.
   */
  public static StaticContentViewModelFactory newStaticContentViewModelFactory(Context context,
      StaticContentSeatEquipmentsModelFactory staticContentSeatEquipmentsModelFactory) {
    return new StaticContentViewModelFactory(context, staticContentSeatEquipmentsModelFactory);
  }
}
