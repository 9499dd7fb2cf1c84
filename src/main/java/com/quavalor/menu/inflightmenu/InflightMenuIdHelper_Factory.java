/*
 * Builds InflightMenuIdHelper objects for Dagger around a single DateFormatter. Each get() takes
 * the formatter from its Provider and passes it to the helper's constructor.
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
public final class InflightMenuIdHelper_Factory
    implements Factory<InflightMenuIdHelper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public InflightMenuIdHelper_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * This creates a new helper per call, and two helpers share a DateFormatter only if the Provider
   * returns the same one.
   */
  @Override
  public InflightMenuIdHelper get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static InflightMenuIdHelper_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new InflightMenuIdHelper_Factory(dateFormatterProvider);
  }

  /** Proxies {@link InflightMenuIdHelper#InflightMenuIdHelper(DateFormatter)}. */
  public static InflightMenuIdHelper newInstance(DateFormatter dateFormatter) {
    return new InflightMenuIdHelper(dateFormatter);
  }
}
