/*
 * Dagger factory for LocaleFormatPattern, which has no dependencies. One static factory instance
 * serves every create() call, while get() and newLocaleFormatPattern() each build a new
 * LocaleFormatPattern.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class LocaleFormatPattern_Factory implements Factory<LocaleFormatPattern> {
  private static final LocaleFormatPattern_Factory INSTANCE = new LocaleFormatPattern_Factory();

  @Override
  public LocaleFormatPattern get() {
    return provideInstance();
  }

  public static LocaleFormatPattern provideInstance() {
    return new LocaleFormatPattern();
  }

  public static LocaleFormatPattern_Factory create() {
    return INSTANCE;
  }

  public static LocaleFormatPattern newLocaleFormatPattern() {
    return new LocaleFormatPattern();
  }
}
