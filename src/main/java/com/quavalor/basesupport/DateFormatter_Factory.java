/*
 * Dagger Factory that builds a DateFormatter from a LocaleFormatPattern taken from the stored
 * provider on each get(). Nothing is cached here, so every call yields a new DateFormatter.
 */
package com.quavalor.basesupport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DateFormatter_Factory implements Factory<DateFormatter> {
  private final Provider<LocaleFormatPattern> localeFormatPatternProvider;

  @Override
  public DateFormatter get() {
    // The provider is asked again on every get(), so each DateFormatter gets whatever instance the
    // provider returns at that moment.
    return newInstance(localeFormatPatternProvider.get());
  }

  public DateFormatter_Factory(Provider<LocaleFormatPattern> localeFormatPatternProvider) {
    this.localeFormatPatternProvider = localeFormatPatternProvider;
  }

  public static DateFormatter_Factory create(
      Provider<LocaleFormatPattern> localeFormatPatternProvider) {
    return new DateFormatter_Factory(localeFormatPatternProvider);
  }

  public static DateFormatter newInstance(LocaleFormatPattern localeFormatPattern) {
    return new DateFormatter(localeFormatPattern);
  }
}
