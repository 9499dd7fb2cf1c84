/*
 * Builds DateFormatter instances for Dagger from a LocaleFormatPattern provider. create wraps the
 * provider in a new factory. Each get asks that provider for a pattern and constructs a fresh
 * formatter with it, while newDateFormatter takes a pattern that has already been resolved.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateFormatter_Factory implements Factory<DateFormatter> {
  private final Provider<LocaleFormatPattern> localeFormatPatternProvider;

  public DateFormatter_Factory(Provider<LocaleFormatPattern> localeFormatPatternProvider) {
    this.localeFormatPatternProvider = localeFormatPatternProvider;
  }

  @Override
  public DateFormatter get() {
    return provideInstance(localeFormatPatternProvider);
  }

  /**
   * The pattern is fetched at construction time, so the provider's scoping decides whether
   * formatters share one pattern object.
   */
  public static DateFormatter provideInstance(Provider<LocaleFormatPattern> localeFormatPatternProvider) {
    return new DateFormatter(localeFormatPatternProvider.get());
  }

  public static DateFormatter_Factory create(
      Provider<LocaleFormatPattern> localeFormatPatternProvider) {
    return new DateFormatter_Factory(localeFormatPatternProvider);
  }

  public static DateFormatter newDateFormatter(LocaleFormatPattern localeFormatPattern) {
    return new DateFormatter(localeFormatPattern);
  }
}
