/*
 * Dagger factory for WeatherFormatter, which has no dependencies. create() returns the single
 * static factory, while get() and newWeatherFormatter() each construct a new formatter.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class WeatherFormatter_Factory implements Factory<WeatherFormatter> {
  private static final WeatherFormatter_Factory INSTANCE = new WeatherFormatter_Factory();

  @Override
  public WeatherFormatter get() {
    return provideInstance();
  }

  public static WeatherFormatter provideInstance() {
    return new WeatherFormatter();
  }

  public static WeatherFormatter_Factory create() {
    return INSTANCE;
  }

  public static WeatherFormatter newWeatherFormatter() {
    return new WeatherFormatter();
  }
}
