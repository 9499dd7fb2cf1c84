/*
 * Dagger factory for the dependency-free LanguagePickerListAdapter. create hands out one shared,
 * stateless factory, and every get() builds a new adapter with an empty base state.
 */
package com.quavalor.translator.assistant.picker;

import dagger.internal.Factory;

public final class LanguagePickerListAdapter_Factory implements Factory<LanguagePickerListAdapter> {
  private static final LanguagePickerListAdapter_Factory INSTANCE = new LanguagePickerListAdapter_Factory();

  @Override
  public LanguagePickerListAdapter get() {
    return provideInstance();
  }

  public static LanguagePickerListAdapter provideInstance() {
    return new LanguagePickerListAdapter();
  }

  public static LanguagePickerListAdapter_Factory create() {
    return INSTANCE;
  }

  public static LanguagePickerListAdapter newLanguagePickerListAdapter() {
    return new LanguagePickerListAdapter();
  }
}
