/*
 * Dagger factory for DatePickerFactory, holding a MaxDateHelper provider. create wraps the
 * provider in a new factory. Each get resolves the helper and constructs a fresh
 * DatePickerFactory, while newDatePickerFactory builds one from a helper the caller already has.
 */
package com.quavalor.baseui;

import com.quavalor.baseui.helper.MaxDateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatePickerFactory_Factory implements Factory<DatePickerFactory> {
  private final Provider<MaxDateHelper> maxDateHelperProvider;

  public DatePickerFactory_Factory(Provider<MaxDateHelper> maxDateHelperProvider) {
    this.maxDateHelperProvider = maxDateHelperProvider;
  }

  @Override
  public DatePickerFactory get() {
    return provideInstance(maxDateHelperProvider);
  }

  public static DatePickerFactory provideInstance(
      Provider<MaxDateHelper> maxDateHelperProvider) {
    // The helper is fetched per construction, so pickers from different factories share a
    // MaxDateHelper only if its provider is scoped.
    return new DatePickerFactory(maxDateHelperProvider.get());
  }

  public static DatePickerFactory_Factory create(Provider<MaxDateHelper> maxDateHelperProvider) {
    return new DatePickerFactory_Factory(maxDateHelperProvider);
  }

  public static DatePickerFactory newDatePickerFactory(MaxDateHelper maxDateHelper) {
    return new DatePickerFactory(maxDateHelper);
  }
}
