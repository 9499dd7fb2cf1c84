/*
 * Supplies StaticContentSeatEquipmentsModelFactory objects for injection. It holds a Context
 * provider and resolves it each time an instance is requested. get() delegates to
 * provideInstance(), create() wraps a given provider in a new factory, and
 * newStaticContentSeatEquipmentsModelFactory() builds from an already-resolved Context.
 */
package com.quavalor.seatmap.support;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticContentSeatEquipmentsModelFactory_Factory implements Factory<StaticContentSeatEquipmentsModelFactory> {
  private final Provider<Context> contextProvider;

  public StaticContentSeatEquipmentsModelFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StaticContentSeatEquipmentsModelFactory get() {
    return provideInstance(contextProvider);
  }

  /**
   * Calls the provider once per invocation and builds a new object from the result, so no instance
   * is reused between calls.
   */
  public static StaticContentSeatEquipmentsModelFactory provideInstance(
      Provider<Context> contextProvider) {
    return new StaticContentSeatEquipmentsModelFactory(contextProvider.get());
  }

  /**
   * Each call returns a new wrapper, because the supplied provider has to be kept for later get()
   * calls.
   */
  public static StaticContentSeatEquipmentsModelFactory_Factory create(
      Provider<Context> contextProvider) {
    return new StaticContentSeatEquipmentsModelFactory_Factory(contextProvider);
  }

  /**
   * For callers that already have a Context; it is passed straight to the constructor.
   */
  public static StaticContentSeatEquipmentsModelFactory newStaticContentSeatEquipmentsModelFactory(
      Context context) {
    return new StaticContentSeatEquipmentsModelFactory(context);
  }
}
