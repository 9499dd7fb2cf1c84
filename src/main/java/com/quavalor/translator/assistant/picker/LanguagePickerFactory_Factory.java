/*
 * Dagger factory for LanguagePickerFactory, which has no dependencies. create always returns the
 * one shared, stateless factory, while each get() builds a new LanguagePickerFactory.
 */
package com.quavalor.translator.assistant.picker;

import dagger.internal.Factory;

public final class LanguagePickerFactory_Factory implements Factory<LanguagePickerFactory> {
  private static final LanguagePickerFactory_Factory INSTANCE = new LanguagePickerFactory_Factory();

  @Override
  public LanguagePickerFactory get() {
    return provideInstance();
  }

  public static LanguagePickerFactory provideInstance() {
    return new LanguagePickerFactory();
  }

  public static LanguagePickerFactory_Factory create() {
    return INSTANCE;
  }

  public static LanguagePickerFactory newLanguagePickerFactory() {
    return new LanguagePickerFactory();
  }
}
