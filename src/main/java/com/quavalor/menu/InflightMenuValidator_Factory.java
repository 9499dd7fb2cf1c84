/*
 * Creates InflightMenuValidator objects from a DateTimeHelper and a DateFormatter. It resolves
 * both providers on every get() call and passes the results to newInstance, which runs the
 * constructor.
 */
package com.quavalor.menu;

import com.quavalor.basesupport.DateFormatter;
import com.quavalor.basesupport.DateTimeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InflightMenuValidator_Factory implements Factory<InflightMenuValidator> {
  /**
   * The date helper is resolved first and the formatter second, each time get() runs.
   */
  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Stores both providers without resolving them.
   */
  public InflightMenuValidator_Factory(Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Returns a new validator on each call, because nothing is cached here.
   */
  @Override
  public InflightMenuValidator get() {
    return newInstance(dateTimeHelperProvider.get(), dateFormatterProvider.get());
  }

  public static InflightMenuValidator_Factory create(
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new InflightMenuValidator_Factory(dateTimeHelperProvider, dateFormatterProvider);
  }

  /**
   * Builds a validator directly from helpers the caller already has, with no providers involved.
   */
  public static InflightMenuValidator newInstance(DateTimeHelper dateTimeHelper,
      DateFormatter dateFormatter) {
    return new InflightMenuValidator(dateTimeHelper, dateFormatter);
  }
}
