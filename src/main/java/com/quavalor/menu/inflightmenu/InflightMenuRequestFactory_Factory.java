/*
 * Builds InflightMenuRequestFactory objects for Dagger from a DateFormatter Provider. Each get()
 * resolves the formatter, then constructs the request factory through newInstance.
 */
package com.quavalor.menu.inflightmenu;

import com.quavalor.basesupport.DateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InflightMenuRequestFactory_Factory
    implements Factory<InflightMenuRequestFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Storing the Provider rather than a formatter defers resolution until get(), so a null Provider
   * fails there and not at construction.
   */
  public InflightMenuRequestFactory_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public InflightMenuRequestFactory get() {
    // Each call yields a new request factory, and its formatter is whatever the Provider returns
    // at that moment.
    return newInstance(dateFormatterProvider.get());
  }

  public static InflightMenuRequestFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new InflightMenuRequestFactory_Factory(dateFormatterProvider);
  }

  /**
   * Proxies {@link InflightMenuRequestFactory#InflightMenuRequestFactory(DateFormatter)}.
   */
  public static InflightMenuRequestFactory newInstance(DateFormatter dateFormatter) {
    return new InflightMenuRequestFactory(dateFormatter);
  }
}
