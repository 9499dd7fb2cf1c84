/*
 * Dagger factory for RouteMapper; get, provideInstance, createInstance and newInstance each build
 * a new mapper on every call, with nothing cached.
 */
package com.quavalor.booking.tripsummary;

import dagger.internal.Factory;

public final class RouteMapperFactory implements Factory<RouteMapper> {
  private static final RouteMapperFactory INSTANCE = new RouteMapperFactory();

  @Override
  public RouteMapper get() {
    return provideInstance();
  }

  public RouteMapper provideInstance() {
    return createInstance();
  }

  public static RouteMapper createInstance() {
    return new RouteMapper();
  }

  public static RouteMapper newInstance() {
    return new RouteMapper();
  }
}
